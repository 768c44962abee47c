/*
 * Wraps a JDOM Document together with a byte buffer holding its serialized XML. A document comes
 * either from a new root name or from parsed UTF-8 bytes. Callers then add child elements and text
 * with the append methods, read values back with the copyNodeValueTo methods, and call write to
 * refresh the buffer that getBuffer and getBufferLen return. The static getDocument separately
 * parses a string into a W3C DOM Document instead of JDOM.
 */
package vrts.shared.utilities;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.FactoryConfigurationError;
import javax.xml.parsers.ParserConfigurationException;

import org.jdom.Attribute;
import org.jdom.CDATA;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;
import org.jdom.output.XMLOutputter;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/*
 * A wraper class for Xml Documents using  Jdom package.
 */
public class XmlParser
{

	private Document m_Doc = null;
	/**
	 * Root of m_Doc, reassigned whenever a document is created or parsed.
	 */
	private Element m_Element = null;
	/**
	 * Holds the output of the last write; it does not follow later edits to m_Doc until write runs
	 * again.
	 */
	private ByteArrayOutputStream	m_Output = null;

	/* contructor: 
	 * Creates a new document with a root element of the given name.
	 */
	public XmlParser(String rootNode) 
	{
		m_Doc = new Document(new Element(rootNode));
		m_Element = m_Doc.getRootElement();
		m_Output = new ByteArrayOutputStream();
		// Serializing at once means getBuffer returns the empty root document rather than nothing.
		write();  // make sure there is data in output
	}
	/* contructor: 
	 * Takes a byte array and its length as a parameter.
	 * Parses the incomming xml data and stores it in a document.
	 */
	public XmlParser(byte buffer[],
			  int bufLength)
		   throws UnsupportedEncodingException, JDOMException
	{
		// parse runs before m_Output exists, filling m_Doc and m_Element from the given bytes.
		parse(buffer, bufLength);
		m_Output = new ByteArrayOutputStream();
		write();  // make sure there is data in output
	}

	public Element getElement()
	{
		return m_Element;
	}
	public Document getDocument()
	{
		return m_Doc;
	}
	public byte []getBuffer()
	{
		// Returns a copy of the bytes as of the last write.
		return m_Output.toByteArray();
	}
	public int getBufferLen()
	{
		return m_Output.size();
	}
	public void parse(byte buffer[], int bufLength) 
		  throws UnsupportedEncodingException, JDOMException
	{
		if (null == buffer)
		{
			// A null buffer re-parses this object's own last serialized output, rebuilding the
			// tree from what write produced.
			buffer = m_Output.toByteArray();
			bufLength = m_Output.size();
		}
		// The SAX parser class comes from SharedUtil rather than the library default.
		SAXBuilder            builder = new SAXBuilder(SharedUtil.getDefaultSAXParserClassName());
		// do not resolve external entities or load external DTDs
		builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
		builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		builder.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		// The bytes are decoded as UTF-8 text before parsing, so an encoding declaration inside
		// the XML does not choose the charset.
		m_Doc = builder.build(new StringReader(new String(buffer, 0, bufLength, "UTF-8")));
		m_Element =  m_Doc.getRootElement();
	}

	public int write()
	{
		// publish NodeHierarchy using a stream. Use the stream to get
		// the length and bytes of the document.
		XMLOutputter          writer = new XMLOutputter();
		// The buffer is cleared first, so if serialization fails it may hold nothing or a partial
		// document when -1 is returned.
		m_Output.reset();
		try
		{
			// Any exception is caught and reported only as -1; success returns 0.
			writer.output(m_Doc, m_Output);
		}
		catch(Exception e)
		{
			return -1;
		}
		return 0;
	}

	public Element appendElement(Element cfgNode, String tag)
	{
		// Both checks print to standard error and return null instead of throwing.
		if (null == cfgNode)
		{
			System.err.println("document must be initialized to append a node");
			return null;
		}
		if (null == tag)
		{
			System.err.println("unexpected null value in AppendElement");
			return null;
		}
		Element element = new Element(tag);
		cfgNode.addContent(element);
		return element;
	}

	public Element appendCDATA(Element node, String tag, String value)
	{
		// Only the document, tag and value are checked; a null node throws NullPointerException at
		// addContent.
		if (null == m_Doc)
		{
			System.err.println("document must be initialized to append a node");
			return null;
		}
		if (null == tag || null == value)
		{
			System.err.println("Unexpected null value in appendValue");
			System.err.println("tag is "+tag);
			return null;
		}
		Element newXMLTag = new Element( tag);
	    // Wrapping the text in CDATA keeps characters such as < and & unescaped in the written
	    // XML.
	    CDATA cDataElement =  new CDATA( value);
	    newXMLTag.addContent( cDataElement);
	    node.addContent( newXMLTag);
		return newXMLTag;
	}

	public Element appendValue(Element node, String tag, String value)
	{
		if (null == m_Doc)
		{
			System.err.println("document must be initialized to append a node");
			return null;
		}
		if (null == tag || null == value)
		{
			System.err.println("Unexpected null value in appendValue");
			System.err.println("tag is "+tag);
			return null;
		}
		Element element = new Element(tag);
		node.addContent(element);
		// Plain text content is escaped when written, unlike the CDATA variant.
		element.addContent(value);
		return element;
	}

	public Element appendValue(Element node, String tag, char value)
	{
		// The primitive overloads turn the value into its string form and reuse the String
		// version; booleans become "true" or "false".
		Character temp = new Character(value);
		return appendValue(node, tag, temp.toString());
	}

	public Element appendValue(Element node, String tag, short value)
	{
		Short temp = new Short(value);
		return appendValue(node, tag, temp.toString());
	}

	public Element appendValue(Element node, String tag, int value)
	{
		Integer temp = new Integer(value);
		return appendValue(node, tag, temp.toString());
	}
	
	public Element appendValue(Element node, String tag, long value)
	{
		Long temp = new Long(value);
		return appendValue(node, tag, temp.toString());
	}

	public Element appendValue(Element node, String tag, boolean value)
	{
		Boolean temp = new Boolean(value);
		return appendValue(node, tag, temp.toString());
	}
	public String copyNodeValueToString(Element element)
	{
		String retVal = null;
		// Returns null for a null element, otherwise the element's text content.
		if( null != element &&  null != element.getText())
			retVal = element.getText();
		return retVal;
	}
	public short copyNodeValueToshort(Element element)
	{
		short retVal=0;
		// The numeric readers return 0 for a null element. Non-numeric text, including an empty
		// string, throws NumberFormatException.
		if( null != element &&  null != element.getText())
			retVal = new Short(element.getText()).shortValue();
		return retVal;
	}
	public int copyNodeValueToint(Element element)
	{
		int retVal=0;
		if( null != element &&  null != element.getText())
			retVal = new Integer(element.getText()).intValue();
		return retVal;
	}
	public long copyNodeValueTolong(Element element)
	{
		long retVal=0;
		if( null != element &&  null != element.getText())
			retVal = new Long(element.getText()).longValue();
		return retVal;
	}
	public long copyNodeValueTolong(Attribute attribute) {
		long retVal = 0;
		// Same conversion, applied to an attribute's value.
		if (null != attribute && attribute.getValue() != null)
			retVal = (new Long(attribute.getValue())).longValue();

		return retVal;
	}

	public boolean copyNodeValueToboolean(Element element)
	{
		boolean retVal=false;
		// in the CDATA section we pass in '1' for true
		// or '0' for false.
		if( null != element &&  null != element.getText() && element.getText().length() > 0)
		{
			// Any nonzero integer reads as true, so "2" is true; text such as "true" throws
			// NumberFormatException.
			int tmpValue  = new Integer(element.getText()).intValue();
			if (tmpValue != 0)
				retVal = true;
		}
		return retVal;
	}

    /**
     * Synchronized on the class, so concurrent callers parse one at a time.
     */
    public synchronized static org.w3c.dom.Document getDocument(String xmlString)
    	throws FactoryConfigurationError, ParserConfigurationException, SAXException, IOException {
	StringReader reader = new StringReader(xmlString);
	
	// External entities, external DTDs, XInclude and entity expansion are all turned off before
	// any builder is made. An unsupported feature name makes setFeature throw
	// ParserConfigurationException, which is passed to the caller.
	DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
	// do not resolve external entities or load external DTDs
	dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
	dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
	dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
	dbf.setXIncludeAware(false);
	dbf.setExpandEntityReferences(false);
    DocumentBuilder db = dbf.newDocumentBuilder();

    // Parsing reads from a character stream, so no byte-encoding detection takes place.
    return db.parse(new InputSource(reader));
    }
}
