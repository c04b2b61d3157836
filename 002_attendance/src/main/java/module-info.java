module de.cydavan.zimk.attendance {
    requires javafx.controls;
    requires javafx.fxml;

    exports de.cydavan.zimk.attendance;
    // Lets FXMLLoader reflectively inject the controller's private @FXML fields.
    opens de.cydavan.zimk.attendance to javafx.fxml;
}
