package parser;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * An element of an XML reply read as names and values: getValue gives the text of the first
 * element of a name inside it, getList the elements of a name inside it as records.
 */
public class KeyValueRecord {
    private final Element element;

    /** The whole reply; one that is not XML gives an empty record. */
    public KeyValueRecord(String xml) {
        Element root = null;
        try {
            Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
            root = doc.getDocumentElement();
        } catch (Exception e) {
            // not XML: nothing to read
        }
        // With a null element, getList gives an empty list and getValue gives null, never an
        // exception.
        this.element = root;
    }

    private KeyValueRecord(Element element) {
        this.element = element;
    }

    public List<KeyValueRecord> getList(String name) {
        List<KeyValueRecord> list = new ArrayList<>();
        if (element == null) return list;
        // getElementsByTagName searches all descendants, not only children. Nested elements of the
        // same name are included, in document order.
        NodeList nodes = element.getElementsByTagName(name);
        for (int i = 0; i < nodes.getLength(); i++) list.add(new KeyValueRecord((Element) nodes.item(i)));
        return list;
    }

    /** The text, trimmed, or null when there is no such element. */
    public String getValue(String name) {
        if (element == null) return null;
        NodeList nodes = element.getElementsByTagName(name);
        // Only the first match is read, and its text includes the text of any elements nested
        // inside it.
        return nodes.getLength() == 0 ? null : nodes.item(0).getTextContent().trim();
    }
    /**
     * Same as getValue.
     */
    public String getString(String name) { return getValue(name); }
}
