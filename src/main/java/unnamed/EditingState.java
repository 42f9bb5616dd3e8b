/*
 * Immutable editing state parsed from the framework's JSON: the text plus its selection and
 * composing ranges. The Base and Extent keys map to the start and end fields.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class EditingState {
    public final String text;
    public final int selectionStart;
    public final int selectionEnd;
    public final int composingStart;
    public final int composingEnd;

    private EditingState(JSONObject json) throws JSONException {
        // All five keys are required; getString and getInt throw JSONException when any of them is
        // missing.
        text = json.getString("text");
        selectionStart = json.getInt("selectionBase");
        selectionEnd = json.getInt("selectionExtent");
        composingStart = json.getInt("composingBase");
        composingEnd = json.getInt("composingExtent");
    }

    public static EditingState fromJson(JSONObject json) throws JSONException {
        return new EditingState(json);
    }
}
