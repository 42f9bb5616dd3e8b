/*
 * Mutable contact holder: a NameParcel, organization and title, plus arrays of phone, email, link
 * and address entries.
 */
package unnamed;

/** A contact. */
public final class DetailsParcel {
    public NameParcel name;
    public String organization;
    public String title;
    public PrimaryInfoParcel[] primaryInfos;
    public BoxInfoParcel[] boxInfos;
    public String[] links;
    public AddressParcel[] addresses;
}
