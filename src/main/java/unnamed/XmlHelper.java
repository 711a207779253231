/*
 * Small helpers for UTF-8 XML: a pull parser over a byte array, a serializer writing to a stream,
 * and a one-element writer.
 */
package unnamed;

import android.util.Xml;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;
import org.xmlpull.v1.XmlSerializer;

public class XmlHelper {
    public static XmlPullParser parseXml(byte[] bytes) throws XmlPullParserException {
        XmlPullParser newPullParser = XmlPullParserFactory.newInstance().newPullParser();
        // The encoding is given explicitly rather than taken from the document, and the returned
        // parser is positioned before its first event.
        newPullParser.setInput(new ByteArrayInputStream(bytes), "UTF-8");
        return newPullParser;
    }

    public static XmlSerializer newXmlSerializer(OutputStream outputStream) throws IllegalArgumentException, IllegalStateException, IOException {
        XmlSerializer newSerializer = Xml.newSerializer();
        // Only the output and encoding are set. Starting the document and flushing it are left to
        // the caller.
        newSerializer.setOutput(outputStream, "UTF-8");
        return newSerializer;
    }

    public static void writeElement(XmlSerializer xmlSerializer, String tag, String text) throws IllegalArgumentException, IllegalStateException, IOException {
        // Any null argument skips the element silently instead of throwing. For example, tag
        // "name" with text "a" writes <name>a</name> with no namespace.
        if (xmlSerializer == null || tag == null || text == null) {
            return;
        }
        xmlSerializer.startTag(null, tag).text(text).endTag(null, tag);
    }
}
