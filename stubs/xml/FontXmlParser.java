// Stands in for androidx.core's FontResourcesParserCompat: a font-family document gives an entry, anything else null.
package xml;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import fonts.FontFamilyEntry;

public final class FontXmlParser {
    public static FontFamilyEntry parse(XmlResourceParser parser, Resources resources) throws XmlPullParserException, IOException {
        int type;
        while ((type = parser.next()) != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
        }
        // With no start tag this returns null, where androidx throws XmlPullParserException
        // instead.
        return type == XmlPullParser.START_TAG && "font-family".equals(parser.getName()) ? new FontFamilyEntry() : null;
    }
}
