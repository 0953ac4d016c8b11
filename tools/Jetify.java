import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * What Android's build does with jetifier on: rewrites an AAR's references to the old support library
 * (android.support.v7.app / .view) to AndroidX. Run by build-android.sh over the classes given as arguments.
 */
public class Jetify {
    public static void main(String[] files) throws Exception {
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                return name.startsWith("android/support/v7/") ? "androidx/appcompat/" + name.substring(19) : name;
            }
        };
        for (String f : files) {
            Path path = Paths.get(f);
            ClassWriter writer = new ClassWriter(0);
            new ClassReader(Files.readAllBytes(path)).accept(new ClassRemapper(writer, remapper), 0);
            Files.write(path, writer.toByteArray());
        }
    }
}
