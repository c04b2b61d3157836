/*
 * Binds the window's controls to the shared Model: the list view shows its sorted list, Add
 * submits the text field and Remove submits the selection.
 */
package de.cydavan.zimk.attendance;

import javafx.fxml.FXML;
import javafx.scene.control.Button;
import javafx.scene.control.ListView;
import javafx.scene.control.TextField;

public class Controller {

    private Model model;



    @FXML
    private Button btnAdd;

    @FXML
    private Button btnRemove;

    @FXML
    private TextField tfName;

    @FXML
    private ListView<String> lvPersons;

    @FXML
    public void initialize(){
        model = Attendance.getModel ();
        lvPersons.setItems(model.getSortedList());

        btnAdd.setOnAction(event -> {
            String name = tfName.getText();
            // Only empty text is rejected, so a name of just spaces still gets added.
            if(name.length() != 0){
                model.add(name);
            }
        });

        btnRemove.setOnAction(event -> {
            // With nothing selected, getSelectedItem returns null and that null is passed on.
            model.remove(lvPersons.getSelectionModel ().getSelectedItem ());
        });
    }
}
