/*
 * Immutable holder pairing a display title and an action id with a JSON action payload; toString
 * prints the three fields as multi-line text.
 */
package app.action2;

import org.json.JSONObject;

public class UiAction {

   public final String title;
   public final String actionId;

   public final JSONObject action;

   public UiAction(String title, String actionId, JSONObject action) {
      this.title = title;

      this.actionId = actionId;
      this.action = action;
   }

   @Override
   public String toString() {
      // String concatenation prints a null field as the word null; action appears through
      // JSONObject's own toString.
      return "{\n"
        + "\"title\": \"" + this.title + "\" ,\n"
        + " \"actionId\": \"" + this.actionId + "\" ,\n"
        + " \"action\": " + this.action + ",\n"
        + "}";
   }
}
