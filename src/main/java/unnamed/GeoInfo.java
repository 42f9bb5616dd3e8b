/*
 * Immutable latitude and longitude pair, the counterpart of GeoParcel.
 */
package unnamed;

public final class GeoInfo {
    public final double latitude;
    public final double longitude;

    public GeoInfo(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
