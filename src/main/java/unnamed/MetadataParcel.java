/*
 * Mutable, field-for-field source of Metadata; every field is null until set, and the dates are
 * plain strings with no format enforced.
 */
package unnamed;

/** A driver licence. */
public final class MetadataParcel {
    public String documentType;
    public String firstName;
    public String middleName;
    public String lastName;
    public String gender;
    public String street;
    public String city;
    public String state;
    public String zip;
    public String licenseNumber;
    public String issueDate;
    public String expiryDate;
    public String birthDate;
    public String issuingCountry;
}
