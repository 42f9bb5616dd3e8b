/*
 * Parses a text input client configuration from JSON into its InputKind and an optional autofill
 * identifier. The constructor is private, so fromJson is how instances are made.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class InputConfiguration {
    public final InputType inputType;
    public final Autofill autofill;

    private InputConfiguration(JSONObject json) throws JSONException, NoSuchFieldException {
        // Reads inputType.name, so 'TextInputType.text' becomes TEXT; an unknown name throws
        // NoSuchFieldException, and a missing key throws JSONException.
        inputType = new InputType(InputKind.fromName(json.getJSONObject("inputType").getString("name")));
        // isNull is true for an absent key as well as for JSON null, so either case leaves
        // autofill null.
        autofill = json.isNull("autofill") ? null : new Autofill(json.getJSONObject("autofill").getString("uniqueIdentifier"));
    }

    public static InputConfiguration fromJson(JSONObject json) throws JSONException, NoSuchFieldException {
        return new InputConfiguration(json);
    }

    public static final class InputType {
        public final InputKind type;

        InputType(InputKind type) {
            this.type = type;
        }
    }

    public static final class Autofill {
        public final String identifier;

        Autofill(String identifier) {
            this.identifier = identifier;
        }
    }
}
