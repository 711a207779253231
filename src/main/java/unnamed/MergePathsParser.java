/*
 * Builds a Lottie MergePaths model from the fields of one JSON object: its name ("nm"), its mode
 * id ("mm") and its hidden flag ("hd"). The reader must already be inside the object; this loop
 * consumes fields only up to its end.
 */
package unnamed;

import com.airbnb.lottie.model.content.MergePaths;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class MergePathsParser {
    public static final JsonReader.Options NAMES = JsonReader.Options.of("nm", "mm", "hd");

    /**
     * Fields that are absent leave the name and mode null and hd false. Unknown names are skipped
     * together with their values, so extra keys do not break parsing.
     */
    public static MergePaths parseMergePaths(JsonReader reader) throws IOException {
        String name = null;
        boolean hd = false;
        MergePaths.MergePathsMode mergePathsMode = null;

        while(reader.hasNext()) {
            switch(reader.selectName(NAMES)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    mergePathsMode = MergePaths.MergePathsMode.forId(reader.nextInt());
                    break;
                case 2:
                    hd = reader.nextBoolean();
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }

        return new MergePaths(name, mergePathsMode, hd);
    }
}
