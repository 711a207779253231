/*
 * Reads a schema XML asset and stores each version it declares under its desc. It returns the
 * highest version so that getVersionInfo can later find any version by desc. parseDbInfo loads the
 * whole asset into a byte array, hands it to XmlHelper and walks the pull events. Every public
 * method is synchronized on the one shared instance, so a parse and a lookup never interleave.
 * Later parses add to the same map, and a repeated desc replaces the earlier entry.
 */
package unnamed;

import android.content.Context;

import com.lormenia.portalapp.log.HCLog;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Reads the schema description (assets/database.xml) and keeps every version it lists, keyed by
 * desc, so an installed database can be compared with the current schema on upgrade.
 *
 * <pre>
 * &lt;database name="x.db"&gt;
 *   &lt;version code="1" desc="v1"&gt;
 *     &lt;table name="T"&gt;&lt;column name="c" type="TEXT" constraint=""/&gt;&lt;/table&gt;
 *   &lt;/version&gt;
 * &lt;/database&gt;
 * </pre>
 */
public final class DbVersionRegistry {
    /**
     * Keyed by desc. A missing desc attribute becomes a null key, which HashMap accepts.
     */
    private final Map<String, DbVersionInfo> versions = new HashMap<>();

    private DbVersionRegistry() {
    }

    /**
     * INSTANCE is created when this holder class is first used, not when the registry class loads.
     */
    public static class InstanceHolder {
        public static final DbVersionRegistry INSTANCE = new DbVersionRegistry();
    }

    public static DbVersionRegistry getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public synchronized DbVersionInfo getVersionInfo(String desc) {
        return versions.get(desc);
    }

    /**
     * Returns the highest version in the file, or null when the asset is missing or malformed.
     */
    public synchronized DbVersionInfo parseDbInfo(Context context, String assetName) {
        try (InputStream in = context.getAssets().open(assetName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return parse(XmlHelper.parseXml(out.toByteArray()));
        } catch (IOException | XmlPullParserException | NumberFormatException e) {
            HCLog.e("HCDbVersionRegistry", "parse " + assetName + " failed");
            return null;
        }
    }

    /**
     * Makes one pass over the events. database sets the name that is copied into each later
     * version. version opens a new entry, and table and column attach to the open version and
     * table. Tables outside a version and columns outside a table are skipped. A version is
     * registered only at its end tag. Example: with codes 1 and 3, both are stored and 3 is
     * returned. With equal codes, the first version seen stays latest because the comparison is
     * strict.
     */
    private DbVersionInfo parse(XmlPullParser parser) throws IOException, XmlPullParserException {
        String databaseName = null;
        DbVersionInfo latest = null;
        DbVersionInfo current = null;
        TableModel table = null;
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG) {
                String tag = parser.getName();
                if ("database".equals(tag)) {
                    databaseName = parser.getAttributeValue(null, "name");
                } else if ("version".equals(tag)) {
                    current = new DbVersionInfo();
                    current.databaseName = databaseName;
                    current.version = Integer.parseInt(parser.getAttributeValue(null, "code"));
                    current.desc = parser.getAttributeValue(null, "desc");
                } else if ("table".equals(tag) && current != null) {
                    table = new TableModel();
                    table.setName(parser.getAttributeValue(null, "name"));
                    table.setFields(new ArrayList<>());
                    current.tables.add(table);
                } else if ("column".equals(tag) && table != null) {
                    String constraint = parser.getAttributeValue(null, "constraint");
                    table.getFields().add(new ColumnInfo2(parser.getAttributeValue(null, "name"),
                            parser.getAttributeValue(null, "type"), constraint == null ? "" : constraint));
                }
            } else if (event == XmlPullParser.END_TAG) {
                if ("table".equals(parser.getName())) {
                    table = null;
                } else if ("version".equals(parser.getName()) && current != null) {
                    versions.put(current.desc, current);
                    if (latest == null || current.version > latest.version) {
                        latest = current;
                    }
                    current = null;
                }
            }
        }
        return latest;
    }
}
