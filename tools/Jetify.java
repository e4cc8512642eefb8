/*
 * Rewrites files with Jetifier's default configuration. It reads the command-line arguments as
 * input/output path pairs and hands them all to one processor in a single transform call.
 */
import com.android.tools.build.jetifier.core.config.Config;
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File; import java.util.LinkedHashSet; import java.util.Set;
public class Jetify {
    public static void main(String[] args) {
        Config config = ConfigParser.INSTANCE.loadDefaultConfig();
        // (config, reversedMode, rewritingSupportLib, useFallbackIfTypeIsMissing, allowAmbiguousPackages, stripSignatures, dataBindingVersion)
        Processor p = Processor.Companion.createProcessor3(config, false, false, true, false, false, null);
        Set<FileMapping> files = new LinkedHashSet<>();
        // Arguments pair up as input then output. With an odd count the last argument is ignored,
        // so three arguments give one mapping.
        for (int i = 0; i + 1 < args.length; i += 2) files.add(new FileMapping(new File(args[i]), new File(args[i + 1])));
        p.transform2(files, true, false);
    }
}
