import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

/** java tools/StableIds.java <java source root> <package> <out ids file> [extra ids file...]
 *  Reads the given R pieces (R$type.java and R.java with nested type classes) and writes an aapt2
 *  --stable-ids file ("pkg:type/name = 0x7f..") so the generated R keeps their numeric ids.
 *  Where pieces disagree, the value most of them give wins, and per type the type byte most of
 *  them use; an id claimed by two names keeps the first. Lines of the extra files are appended. */
public class StableIds {
  public static void main(String[] a) throws IOException {
    Path root = Paths.get(a[0]);
    Map<String, Map<Integer, Integer>> votes = new TreeMap<>();
    Pattern field = Pattern.compile("int\\s+(\\w+)\\s*=\\s*(-?\\d+|0x[0-9a-fA-F]+)\\s*;");
    Pattern nested = Pattern.compile("class\\s+(\\w+)\\s*\\{");
    List<Path> pieces;
    try (Stream<Path> s = Files.walk(root)) {
      pieces = s.filter(p -> p.getFileName().toString().matches("R(\\$\\w+)?\\.java")).sorted().collect(Collectors.toList());
    }
    for (Path p : pieces) {
      String file = p.getFileName().toString(), type = null;
      if (file.startsWith("R$")) type = file.substring(2, file.length() - 5);
      for (String line : Files.readAllLines(p)) {
        Matcher n = nested.matcher(line);
        if (file.equals("R.java") && n.find() && !n.group(1).equals("R")) type = n.group(1);
        Matcher m = field.matcher(line);
        if (type != null && !type.equals("styleable") && m.find()) {
          votes.computeIfAbsent(type + "/" + m.group(1), k -> new HashMap<>()).merge(Integer.decode(m.group(2)), 1, Integer::sum);
        }
      }
    }
    Map<String, Map<Integer, Integer>> typeBytes = new HashMap<>();
    Map<String, Integer> chosen = new LinkedHashMap<>();
    votes.forEach((k, v) -> {
      int id = Collections.max(v.entrySet(), Map.Entry.comparingByValue()).getKey();
      chosen.put(k, id);
      typeBytes.computeIfAbsent(k.split("/")[0], t -> new HashMap<>()).merge(id >>> 16, 1, Integer::sum);
    });
    Set<Integer> used = new HashSet<>();
    StringBuilder out = new StringBuilder();
    chosen.forEach((k, id) -> {
      Map<Integer, Integer> tb = typeBytes.get(k.split("/")[0]);
      int major = Collections.max(tb.entrySet(), Map.Entry.comparingByValue()).getKey();
      if ((id >>> 16) == major && used.add(id)) out.append(a[1]).append(':').append(k).append(" = 0x").append(Integer.toHexString(id)).append('\n');
    });
    for (int i = 3; i < a.length; i++) out.append(Files.readString(Paths.get(a[i])));
    Files.createDirectories(Paths.get(a[2]).toAbsolutePath().getParent());
    Files.writeString(Paths.get(a[2]), out.toString());
  }
}
