/*
 * Read access to a decoded barcode that returns immutable types such as LinkInfo, CodeInfo and
 * DetailRecord instead of parcels, plus its bounds as a Rect.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;

public interface BarcodeSource {
    String getRawValue();
    String getText();
    byte[] getData();
    int getFormat();
    int getOrientation();
    Point[] getCornerPoints();
    Rect getBounds();
    PrimaryInfo getPrimaryInfo();
    BoxInfo getBoxInfo();
    LinkInfo getUrl();
    LinkInfo getLink();
    CodeInfo getCodeInfo();
    GeoInfo getGeoPoint();
    DetailRecord getCalendarEvent();
    DetailRecord getDetails();
    Metadata getMetadata();
}
