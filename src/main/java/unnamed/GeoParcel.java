/*
 * Mutable latitude and longitude pair; both are zero until set.
 */
package unnamed;

public final class GeoParcel {
    public double latitude;
    public double longitude;
}
