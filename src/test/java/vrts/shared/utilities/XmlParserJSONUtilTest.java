/*
 * Round-trips an XmlParser document through its byte buffer. It also checks JSONUtil reading into
 * a tree, a bean and a generic type, writing a bean under its type's name as root, and failing on
 * truncated input.
 */
package vrts.shared.utilities;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import org.jdom.Element;
import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;

class XmlParserJSONUtilTest {

    @Test
    void xmlDocumentIsWrittenAndReadBack() throws Exception {
        XmlParser out = new XmlParser("config");
        Element root = out.getElement();
        Element host = out.appendElement(root, "host");
        out.appendValue(host, "name", "master1 & co");
        out.appendValue(host, "port", 13724);
        out.appendValue(host, "secure", true);
        out.appendCDATA(host, "script", "if a < b then");
        // A return of 0 is expected, with the buffer filled for the second parser. The ampersand
        // and the CDATA text both survive the round trip, and the CDATA section appears as written
        // in the UTF-8 bytes.
        assertEquals(0, out.write());

        XmlParser in = new XmlParser(out.getBuffer(), out.getBufferLen());
        Element readHost = in.getElement().getChild("host");
        assertEquals("master1 & co", in.copyNodeValueToString(readHost.getChild("name")));
        assertEquals(13724, in.copyNodeValueToint(readHost.getChild("port")));
        assertEquals("if a < b then", in.copyNodeValueToString(readHost.getChild("script")));
        assertTrue(new String(out.getBuffer(), "UTF-8").contains("<![CDATA[if a < b then]]>"));

        // The closing tag does not match, and 10 is the byte length of the input.
        assertThrows(org.jdom.JDOMException.class, () -> in.parse("<a><b></a>".getBytes(), 10));
    }

    /**
     * A public static class with public fields and the implicit no-argument constructor, so
     * Jackson can bind JSON to it.
     */
    public static class Job {
        public String policy;
        public int status;
    }

    @Test
    void jsonIsReadAndWritten() throws Exception {
        JsonNode tree = JSONUtil.getJSONObject("{\"jobs\":[{\"policy\":\"p1\",\"status\":0}]}");
        assertEquals("p1", tree.get("jobs").get(0).get("policy").asText());

        Job job = (Job) JSONUtil.getJSONObject("{\"policy\":\"p2\",\"status\":58}", Job.class);
        assertEquals(58, job.status);

        // An anonymous TypeReference subclass carries the generic List<Map<String, Object>> type
        // to the reader. The cast back is unchecked, hence the suppression.
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> list = (List<Map<String, Object>>) JSONUtil.getJSONObject(
                "[{\"policy\":\"p3\"}]", new TypeReference<List<Map<String, Object>>>() {});
        assertEquals("p3", list.get(0).get("policy"));

        // written with the type's name as the root
        JsonNode written = JSONUtil.getJSONObject(job);
        assertEquals("p2", written.get("Job").get("policy").asText());

        // The JSON text stops after the colon, so parsing fails with JSONException.
        assertThrows(JSONException.class, () -> JSONUtil.getJSONObject("{\"policy\":"));
    }
}
