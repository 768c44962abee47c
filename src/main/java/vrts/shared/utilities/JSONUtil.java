/*
 * Converts JSON text, JSON files and Java objects into Jackson JsonNode trees or typed objects,
 * all through one static ObjectMapper. A static initializer configures that mapper once, when the
 * class loads. Every overload turns Jackson's IOException, which also covers parse and mapping
 * errors, into a JSONException that carries the original exception, so callers handle a single
 * checked type. Serialization uses declared types and wraps each value in a root object named
 * after its type. Reading does not unwrap such a root, so trees and classes passed back in must
 * match the JSON as it is given.
 */
package vrts.shared.utilities;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.io.IOException;

/**
 * Converts between JSON text, JSON trees and Java objects using a shared
 * ObjectMapper.
 *
 */
public class JSONUtil {


                /**
                 * Shared by every method here and by subclasses. It is changed only in the static
                 * block below, which runs before any method here can be called, so every call sees
                 * the same settings.
                 */
                protected static final ObjectMapper defaultMapper = new ObjectMapper();

                static {

        // Serialize using the declared (static) types instead of the runtime types.
                                defaultMapper.configure(
                                                com.fasterxml.jackson.databind.MapperFeature.USE_STATIC_TYPING, true);

        // Wrap serialized values in a root element named after their type.
                                defaultMapper.configure(
                                                com.fasterxml.jackson.databind.SerializationFeature.WRAP_ROOT_VALUE,
                                                true);
                }

                /**
                 * This function returns the contents of the string as a JsonNode. If
                 * there is an error parsing the string, a JSONException will be
                 * thrown.
                 *
                 * @param _jsonString
                 * @return JsonNode
                 */

                public static JsonNode getJSONObject(String _jsonString)
                                                throws JSONException {
                                // readTree parses the whole string into one tree. Malformed text
                                // surfaces as an IOException subtype and is rethrown wrapped.
                                try {
                                                return defaultMapper.readTree(_jsonString);
                                } catch (IOException exp) {
                                                throw new JSONException(exp);
                                }
                }

                /**
                 * This function returns the contents of the given file as a JsonNode. If
                 * there is an error parsing the file, a JSONException will be thrown.
                 *
                 * @param jsonFile
                 * @return JsonNode
                 */

                public static JsonNode getJSONObject(File jsonFile)
                                                throws JSONException {

                                // Works like the string overload, but Jackson opens and reads the
                                // file itself, so a missing or unreadable file also ends up as a
                                // JSONException.
                                try {
                                                return defaultMapper.readTree(jsonFile);
                                } catch (IOException exp) {
                                                throw new JSONException(exp);
                                }

                }

                /**
                 * Serializes the given Java object to JSON and returns it as a
                 * JsonNode.
                 *
                 * @param _jsonObject
                 * @return JsonNode
                 * @throws JSONException
                 */
                public static JsonNode getJSONObject(Object _jsonObject) throws JSONException {

            
                                // Round trip: the object is written to a string with the mapper's
                                // settings and then parsed back through the string overload.
                                // Because WRAP_ROOT_VALUE is on, the returned tree is an object
                                // with a single field named after the value's type, and that field
                                // holds the serialized fields.
                                try {
                                                return getJSONObject(defaultMapper
                                                                                .writeValueAsString(_jsonObject));
                                } catch (IOException exp) {
                                                throw new JSONException(exp);
                                }
                }

                /**
                 * Binds a tree to the raw class given. traverse() yields a parser over the tree,
                 * so the same readValue path used for text applies. The caller must cast the
                 * Object result.
                 */
                public static Object getJSONObject(JsonNode _jsonObject, Class clazz)
                                                throws JSONException {
                                try {
                                                return defaultMapper.readValue(_jsonObject.traverse(),
                                                                                clazz);
                                } catch (IOException exp) {
                                                throw new JSONException(exp);
                                }
                }

                public static Object getJSONObject(String _jsonObject, Class clazz)
                                                throws JSONException {
                                try {
                                                return defaultMapper.readValue(_jsonObject, clazz);
                                } catch (IOException exp) {
                                                throw new JSONException(exp);
                                }
                }

                /**
                 * Use this overload for generic targets, such as a list of a given element type,
                 * which a plain Class cannot express because of erasure.
                 */
                public static Object getJSONObject(String _jsonObject, TypeReference<?> type) throws JSONException {
                               try {
                                               return defaultMapper.readValue(_jsonObject, type);
                               } catch(IOException ex) {
                                               throw new JSONException(ex);
                               }
               }
                
                /**
                 * Reads the file and binds it in one step. I/O failures and binding failures both
                 * come back as a JSONException.
                 */
                public static Object getJSONObject(File jsonFile, Class clazz)
                                throws JSONException {
                                try {
                                                return defaultMapper.readValue(jsonFile, clazz);
                                } catch (IOException exp) {
                                                throw new JSONException(exp);
                                }
                }
}
