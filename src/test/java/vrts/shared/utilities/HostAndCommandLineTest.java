/*
 * Tests the host-name helpers, natural-order sorted inserts, CommandLine quoting and refusal, and
 * the two output-line tokenizers. HostnameValidator.main runs its own list of checks and prints a
 * pass or fail line for each. Its output is captured by swapping System.out, which is restored in
 * finally even if main throws.
 */
package vrts.shared.utilities;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import org.junit.jupiter.api.Test;

class HostAndCommandLineTest {

    @Test
    void hostNamesAndAddressesAreCheckedAsTheValidatorsOwnListSays() {
        PrintStream old = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buf, true));
        try {
            HostnameValidator.main(new String[0]);
        } finally {
            System.setOut(old);
        }
        String out = buf.toString();
        // Splitting on the marker gives one piece more than the number of times it occurs. So 20
        // passes are expected, and no failure.
        assertEquals(20, out.split("Test Passed").length - 1, out);
        assertFalse(out.contains("Test Failed"), out);
        // An IPv4-mapped IPv6 address validates, with null meaning no error. The empty string
        // gives a non-null result.
        assertNull(HostnameValidator.validateHost("::ffff:10.1.2.3"));
        assertNotEquals(null, HostnameValidator.validateHost(""));

        HostNameComparator names = HostNameComparator.getInstance();
        assertEquals(0, names.compare("localhost", "127.0.0.1"));
        assertEquals(0, names.compare("MASTER1", "master1"));
        // Two empty names compare as -1, not 0, so they are not treated as the same host.
        assertEquals(-1, names.compare("", ""));
        // master1 matches a qualified name whose first label is master1, but it does not match
        // master10.
        assertTrue(HostnameValidator.isSameHost("master1", "master1.lab.example", false));
        assertFalse(HostnameValidator.isSameHost("master1", "master10.lab.example", false));
    }

    @Test
    void sortedInsertsKeepNaturalOrder() {
        // abc2 sorts before abc10 because digit runs compare by value. abc1 sorts before abc01. A
        // run of 40 nines, too long for a long, still sorts after abc10. XYZ sorts before xyz.
        List<String> expected = Arrays.asList("1abc", "12abc", "123abc", "abc", "abc1", "abc01", "abc2",
                "abc10", "abc" + "9".repeat(40), "abcd", "XYZ", "xyz");
        List<String> vector = new Vector<String>();
        List<String> list = new ArrayList<String>();
        // The input comes in scrambled order, and VectorSorter and ListSorter must each build the
        // same list.
        for (String s : new String[] {"abc10", "xyz", "abc" + "9".repeat(40), "abc01", "12abc", "abcd", "abc",
                "XYZ", "1abc", "abc2", "123abc", "abc1"}) {
            VectorSorter.addSortedElement(vector, s);
            ListSorter.insertSorted(list, s);
        }
        assertEquals(expected, vector);
        assertEquals(expected, list);
    }

    @Test
    void commandLinesAreRequotedAndShellCharactersRefused() {
        // Only the unquoted host argument gains quotes. The already quoted path and the flags stay
        // as they were.
        assertEquals("\"/usr/openv/netbackup/bin/admincmd/bpplclients\" -M \"master1\" -allunique",
                new CommandLine("\"/usr/openv/netbackup/bin/admincmd/bpplclients\" -M master1 -allunique").getCommand());
        // Each string holds a shell character (semicolon, pipe, redirection or backquote), and
        // each must be refused, even the semicolon inside double quotes.
        for (String bad : new String[] {"bpps ; rm x", "bpps | wc", "bpps < in", "bpps > out", "bpps `id`",
                "bpps \"a;b\""}) {
            assertThrows(CommandLine.MalformedCommandException.class, () -> new CommandLine(bad).getCommand(), bad);
        }
    }

    @Test
    void emptyOrMultiLineCommandLinesAreRefused() {
        // The empty line is refused, and so is any line with a newline, whether it comes at the
        // end or in the middle.
        for (String bad : new String[] {"", "\"/usr/openv/netbackup/bin/admincmd/bpps\" -a\n", "bpps\n-a"}) {
            assertThrows(CommandLine.MalformedCommandException.class, () -> new CommandLine(bad).getCommand(), bad);
        }
    }

    @Test
    void outputLinesAreSplitIntoTokens() {
        // Tokens are split on runs of spaces. getRemainder returns the rest of the line after the
        // last token read, with its inner spaces kept, and leaves no tokens behind.
        InputStringParser parser = new InputStringParser("VOLUME3 POPO   - QCART rest of line");
        assertEquals("VOLUME3", parser.nextToken());
        assertEquals("POPO", parser.nextToken());
        assertEquals("-", parser.nextToken());
        assertEquals("QCART", parser.nextToken());
        assertEquals("rest of line", parser.getRemainder());
        assertFalse(parser.hasMoreTokens());

        // Double or single quotes around a field are dropped and its spaces kept. *NULL* comes
        // back as written.
        OutputTokenizer tokens = new OutputTokenizer("IMAGE client 0 *NULL* \"keyword test\" 'a b' 1.5");
        List<String> got = new ArrayList<String>();
        while (tokens.hasMoreTokens())
            got.add(tokens.nextToken());
        assertEquals(Arrays.asList("IMAGE", "client", "0", "*NULL*", "keyword test", "a b", "1.5"), got);
    }

    @Test
    void backslashesInOutputFieldsAreKept() {
        // Backslashes are not treated as escapes, either inside quotes or outside them.
        OutputTokenizer tokens = new OutputTokenizer("FILE \"C:\\temp\\new folder\" D:\\x");
        List<String> got = new ArrayList<String>();
        while (tokens.hasMoreTokens())
            got.add(tokens.nextToken());
        assertEquals(Arrays.asList("FILE", "C:\\temp\\new folder", "D:\\x"), got);
    }
}
