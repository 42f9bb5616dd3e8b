/*
 * Mutable holder of one decoded barcode: raw value, text, bytes, format, orientation and corner
 * points, plus typed payload parcels such as Wi-Fi, contact or event that stay null unless set.
 */
package unnamed;

import android.graphics.Point;

public final class BarcodeParcel {
    public int format;
    public String rawValue;
    public String text;
    public byte[] data;
    public int orientation;
    public Point[] cornerPoints;
    public PrimaryInfoParcel primaryInfo;
    public BoxInfoParcel boxInfo;
    public UrlParcel url;
    public LinkParcel link;
    public CodeInfoParcel codeInfo;
    public GeoParcel geoPoint;
    public EventParcel calendarEvent;
    public DetailsParcel details;
    public MetadataParcel metadata;
}
