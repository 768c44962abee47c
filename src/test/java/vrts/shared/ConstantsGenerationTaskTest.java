/*
 * Checks that the constants generator tasks turn C #define lines from header files into a Java
 * class that compiles and has typed public fields. Each test writes headers under a temporary
 * folder with header. Then generate runs the task's main class in a child JVM, with system
 * properties naming those headers and an output folder. It compiles the emitted source with the
 * system Java compiler and loads the class through its own class loader. The tests then read the
 * static fields by reflection.
 */
package vrts.shared;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import javax.tools.ToolProvider;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import vrts.common.launch.ChildJvm;

/** The generator tasks read their folders from system properties once, so they run in a child JVM. */
class ConstantsGenerationTaskTest {

    @TempDir
    Path dir;

    private void header(String path, String text) throws Exception {
        // Paths are relative to the headers folder, so each test rebuilds the tree the task reads,
        // such as mm/include/lti.h.
        Path file = dir.resolve("headers").resolve(path);
        Files.createDirectories(file.getParent());
        Files.writeString(file, text);
    }

    private Class<?> generate(Class<?> task, String name) throws Exception {
        Path out = dir.resolve("out");
        // headers.dir and acs_db_defs_api.dir name the same folder, and package.name=gen makes the
        // class load as gen.<name>.
        ChildJvm run = ChildJvm.run(List.of("-Dheaders.dir=" + dir.resolve("headers"), "-Ddest.dir=" + out,
                "-Dacs_db_defs_api.dir=" + dir.resolve("headers"), "-Dpackage.name=gen"),
                task.getName());
        // The child's output is the failure message, so a nonzero exit shows the task's own error
        // text.
        assertEquals(0, run.exitCode, run.output);
        File source = out.resolve(name + ".java").toFile();
        // A nonzero result from the compiler means the generated source does not compile.
        assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, "-d", out.toString(),
                source.getPath()), "generated source compiles");
        // The null parent keeps the test's class path out of the lookup, so the class can come
        // only from the output folder.
        return new URLClassLoader(new URL[] {out.toUri().toURL()}, null).loadClass("gen." + name);
    }

    @Test
    void vmConstantsHoldTheDefinesWithTheTasksTypes() throws Exception {
        // MAX_DRIVE_NUM is an expression over DRIVE_NAME_SIZE, so 48 * 2 must come out as 96. The
        // C comment after 48 must be dropped.
        header("mm/include/LTImacros.h", "#define DRIVE_NAME_SIZE  48   /* bytes */\n"
                + "#define MAX_DRIVE_NUM (DRIVE_NAME_SIZE * 2)\n#define HCART 3\n#define HCART_OTHER 9\n");
        header("mm/include/lti.h", "#define AM_WRITE 'w'\n");
        header("mm/include/vmemm.h", "#define NO_VOLUME_GROUP \"---\" // none\n");
        Class<?> vm = generate(VMConstantsTask.class, "VMConstants");
        assertEquals(48, vm.getField("DRIVE_NAME_SIZE").getInt(null));
        assertEquals(96, vm.getField("MAX_DRIVE_NUM").getInt(null));
        assertEquals(3, vm.getField("HCART").getInt(null));
        // HCART_OTHER is in the header but must be absent, so the task keeps only some of the
        // defines, not every one.
        assertThrows(NoSuchFieldException.class, () -> vm.getField("HCART_OTHER"));
        // A character literal becomes a char field, and a quoted string becomes a String field
        // with its line comment removed.
        assertEquals('w', vm.getField("AM_WRITE").getChar(null));
        assertEquals("---", vm.getField("NO_VOLUME_GROUP").get(null));
    }

    @Test
    void ubsConstantsHoldTheDefines() throws Exception {
        header("cl/ubs/include/ubs_main_defs.hpp", "#define V_TYPE_FILE 1\n#define V_TYPE_DIR 2 // folder\n"
                + "#define OTHER 7\n");
        header("nb/include/bpcd.h", "#define BPCD_FILE_READ 0x01\n");
        Class<?> ubs = generate(UBSConstantsTask.class, "UBSConstants");
        assertEquals(2, ubs.getField("V_TYPE_DIR").getInt(null));
        // The hex literal 0x01 must be read as the int 1.
        assertEquals(1, ubs.getField("BPCD_FILE_READ").getInt(null));
        // Only V_TYPE_FILE, V_TYPE_DIR and BPCD_FILE_READ become public fields, and OTHER is left
        // out, so the count is three.
        assertEquals(3, ubs.getFields().length);
    }
}
