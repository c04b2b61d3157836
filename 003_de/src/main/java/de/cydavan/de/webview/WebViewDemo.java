package de.cydavan.de.webview;

import javafx.application.Application;
import javafx.geometry.Insets;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.TextField;
import javafx.scene.layout.BorderPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Priority;
import javafx.scene.text.FontSmoothingType;
import javafx.scene.web.WebEngine;
import javafx.scene.web.WebView;
import javafx.stage.Stage;

public class WebViewDemo extends Application {
	@Override
	public void start(Stage stage) {
		WebView webView = new WebView();
		WebEngine engine = webView.getEngine();
		webView.setZoom(0.8);
		webView.setFontSmoothingType(FontSmoothingType.GRAY);

		// title des WebView in title of the stage wandeln
		engine.titleProperty()
				.addListener((obs, oldValue, newValue) -> stage
						.setTitle(newValue));

		webView.setOnScroll(event -> {
				// Scrolling up (deltaY above 0) zooms in, every other scroll zooms out. From 0.8
				// this gives 0.88 or 0.72.
				if (event.getDeltaY() > 0) {
					webView.setZoom(webView.getZoom() * 1.1);
				} else {
					webView.setZoom(webView.getZoom() * 0.9);
				}
		});

		engine.load("https://www.google.de");

		double dist = 5;
		Insets insets = new Insets(dist, dist, dist, dist);

		TextField tfURL = new TextField();

		Button btnLoad = new Button("Laden");
		// As the default button, it also fires when Enter is pressed in the URL field.
		btnLoad.setDefaultButton(true);
		btnLoad.setOnAction(event -> {
			String s = tfURL.getText();
			if (!s.startsWith("https://") && !s.startsWith("http://")) {
				s = "https://" + s;
			}
			engine.load(s);
		});

		HBox top = new HBox();
		top.getChildren().addAll(tfURL, btnLoad);
		// The URL field takes all spare width, so the button keeps its preferred size at the right
		// edge.
		HBox.setHgrow(tfURL, Priority.ALWAYS);
		// A left margin alone puts a gap of dist (5) pixels between the field and the button.
		HBox.setMargin(btnLoad, new Insets(0, 0, 0, dist));

		BorderPane root = new BorderPane();
		root.setTop(top);
		root.setCenter(webView);

		// Both regions get the same 5-pixel inset on all sides.
		BorderPane.setMargin(top, insets);
		BorderPane.setMargin(webView, insets);

		// Es wird die Größe der Ansicht festgelegt
		Scene scene = new Scene(root, 1024, 800);
		stage.setScene(scene);
		stage.show();
	}

}
