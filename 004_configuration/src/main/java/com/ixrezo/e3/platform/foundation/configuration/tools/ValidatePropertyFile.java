/*
 * Checks XML property files against the strongly typed configuration interface each file belongs
 * to, and logs what it finds. The main method resolves an Ant-style pattern to resources and
 * passes each one to validate. For each file, validate loads the interface class, loads the
 * entries as XML properties, re-parses the file as a DOM to find duplicate keys, builds a
 * lowercase name-to-method map, and then checks every key and value against that map. The static
 * s_continueOnError flag is shared by main and validate and decides whether a failure stops the
 * run.
 */
package com.ixrezo.e3.platform.foundation.configuration.tools;

import com.ixrezo.e3.platform.foundation.configuration.BizConfig;
import com.ixrezo.e3.platform.foundation.configuration.ConfigKey;
import com.ixrezo.e3.platform.foundation.configuration.ConfigurationHelper;
import com.ixrezo.e3.platform.foundation.configuration.IEnumerableConfigValues;
import com.ixrezo.e3.platform.foundation.configuration.StripingAttribute;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.InvalidPropertiesFormatException;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.apache.log4j.Logger;
import org.springframework.beans.SimpleTypeConverter;
import org.springframework.core.io.Resource;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Tool for validating property files. To use a single file, do
 * 
 *   java com.ixrezo.e3.platform.foundation.configuration.tools.ValidatePropertyFile file:/c:/foo.properties.xml
 * 
 * To validate multiple files, pass a path pattern using the same syntax as accepted by Ant.
 */
public class ValidatePropertyFile {
    
    /**
     * Whether or not to continue parsing files with errors.
     */
    public static boolean s_continueOnError = true;
    
    /**
     * For converting string values to other types. 
     */
    public static final SimpleTypeConverter TYPE_CONVERTOR = new SimpleTypeConverter();
    
    /**
     * Shared by every static method here; most per-entry detail goes to debug, while outcomes per
     * file go to info.
     */
    private static final Logger LOGGER = Logger.getLogger(ValidatePropertyFile.class);

    /**
     * Prevent instantiation
     */
    private ValidatePropertyFile() { }

    /**
     * Main method for running in standalone mode.
     * 
     * @param args String[]
     */
    public static void main(String[] args) {
        String cUSAGEMSG = "Usage : java "
                + "com.ixrezo.e3.platform.foundation.configuration.tools.ValidatePropertyFile <ant-style-path-expression>"
                + "\nExample java com.ixrezo.e3.platform.foundation.configuration.tools.ValidatePropertyFile " + " file:./generated/**/*.properties.xml";

        // With no argument the usage text is logged and the JVM exits with status 1, so no
        // resolution is attempted.
        if (args.length < 1) {
            LOGGER.fatal(cUSAGEMSG);
            System.exit(1);
        }

        String pathExpr = args[0];
        try {
            PathMatchingResourcePatternResolver resolver = new PathMatchingResourcePatternResolver();
            LOGGER.debug("Resolving paths from expr :: " + pathExpr);
            // Spring expands the pattern, so a plain file URL yields one resource and a pattern
            // with ** can yield many; an empty result is only warned about.
            Resource[] resources = resolver.getResources(pathExpr);
            if (resources.length == 0) {
                LOGGER.warn("Could not find any resources matching path = " + pathExpr);
            }

            for (Resource r : resources) {
                String file = r.getURL().getFile();
                try {
                    LOGGER.debug("Checking :: " + file);
                    List<String> validationMessages = validate(r);
                    // Three outcomes are kept apart: null means no interface name could be derived
                    // from the path, an empty list means no problems were found, and anything else
                    // is a list of problems to print.
                    if (validationMessages == null) {
                        LOGGER.info("Unable to validate file - " + file);
                    } else {
                        if (validationMessages.isEmpty()) {
                            LOGGER.info("This file seems to be valid - " + file);
                        } else {
                            LOGGER.info("----------------------------------------------");
                            LOGGER.info("This file has validation errors - " + file);
                            for (String message : validationMessages) {
                                LOGGER.info("VAL_ERR :: " + message);
                            }
                            LOGGER.info("----------------------------------------------");
                        }
                    }
                } catch (Exception ex) {
                    LOGGER.error("Error while trying to validate file " + file, ex);
                    // A failure in one file is logged and the loop moves to the next file, unless
                    // the flag is false, in which case main returns and the remaining files are
                    // skipped.
                    if (! s_continueOnError) return;
                }
            }
        } catch (Exception ex) {
            // Reached when the pattern itself cannot be resolved, for example on an IOException
            // from the resolver.
            LOGGER.fatal("Unable to complete Validation of property files", ex);
        }
    }

    /**
     * Checks a single resource.
     * 
     * @param resource Resource
     */
    public static List<String> validate(Resource resource) throws ClassNotFoundException {
        // Checks run in a fixed order, and the early returns below stop at the first stage that
        // cannot go on, so later checks never see a file that earlier ones rejected.
        List<String> messages = new ArrayList();
        String propertyFile;
        try {
            propertyFile = resource.getURL().getFile();
        } catch (IOException e1) {
            messages.add("File not found " + resource);
            return messages;
        }
        // The interface's binary name is derived from the file path alone; null makes validate
        // return null, which main reports as "Unable to validate".
        String binaryName = ConfigurationHelper.extractIntefaceName(propertyFile);
        if (binaryName == null) {
            // Couldn't determine the interface name.
            return null;
        }

        LOGGER.debug("Trying to locate class " + binaryName + " as the strongly typed interface for file " + propertyFile);
        Class<?> cls = null;
        try {
            // The class is loaded through this tool's own class loader, so the interface must be
            // on the same classpath as the tool.
            cls = ValidatePropertyFile.class.getClassLoader().loadClass(binaryName);
        } catch (ClassNotFoundException cex) {
            LOGGER.warn("Unable to locate class " + binaryName);
            // With the flag false the exception leaves validate and main's per-file catch handles
            // it; otherwise it becomes a message.
            if (! s_continueOnError) throw cex;
            messages.add("Unable to locate class " + binaryName);
            return messages;
        }
        LOGGER.debug("Found class " + binaryName);
        // A missing @BizConfig annotation is recorded but does not stop the checks that follow.
        if (cls.getAnnotation(BizConfig.class) == null) {
            messages.add("Associated interface is not annotated with @BizConfig.");
        }

        LOGGER.debug("Loading " + propertyFile + " as xml properties file.");
        Properties props = new Properties();
        try {
            // The stream is closed in the finally block, even when loadFromXML throws.
            InputStream in = resource.getInputStream();
            try {
                props.loadFromXML(in);
            } finally {
                in.close();
            }
        } catch (InvalidPropertiesFormatException ipex) {
            messages.add("Property file is not in a valid XML properties format");
            return messages;
        } catch (IOException iex) {
            messages.add("Property file is not readable - IOException " + iex.getMessage());
            return messages;
        }
        // Properties keeps only the last value for a repeated key, so duplicates can only be seen
        // by this second parse of the same resource.
        if (checkFatalParseErrors(resource, messages)) {
            return messages;
        }
        // The method map is built only after the file has parsed cleanly.
        Map<String, Method> methodNames = cacheMethodNames(cls);
        LOGGER.debug("Checking configuration entries for " + propertyFile);
        validateProperties(messages, props, methodNames);

        return messages;
    }

    /**
     * Cache the methods and their associated property names for repetitive lookups.
     * 
     * @param cls Class<?>
     * @return Map<String, Method>
     */
    protected static Map<String, Method> cacheMethodNames(Class<?> cls) {
        // Keys are lowercase names, so lookups in validateKeyAndValue must lowercase the key's
        // first token too.
        Map<String, Method> methodNames = new HashMap();
        Method[] methods = cls.getMethods();
        for (Method method : methods) {
            // Methods declared by IEnumerableConfigValues are left out, so they never need an
            // entry in the file.
            if (method.getDeclaringClass() == IEnumerableConfigValues.class) {
                // skip.
                continue;
            }
            // For example getTimeout is stored under "timeout".
            if (method.getName().startsWith("get")) {
                String propertyName = method.getName().substring(3);
                // we will lower case the incoming as well.
                propertyName = toLowerCase(propertyName);
                methodNames.put(propertyName, method);

            } else if (method.getName().startsWith("is")) {
                String propertyName = method.getName().substring(2);
                propertyName = toLowerCase(propertyName);

                // isEnabled is stored twice, under "isenabled" and "enabled", so either spelling
                // in the file finds it; validateDefaultValueExists removes the double entry with a
                // HashSet.
                methodNames.put(toLowerCase(method.getName()), method);
                methodNames.put(propertyName, method);
            } else {
                // A method without a get or is prefix, such as size, is stored under its full
                // lowercase name "size".
                methodNames.put(toLowerCase(method.getName()), method);
            }
        }
        return methodNames;
    }

    /**
     * XML parsing exceptions are fatal.
     * @param resource
     * @param messages messages to log to
     * @return true=fatal errors
     */
    private static boolean checkFatalParseErrors(Resource resource, List<String> messages) {
        // Whitespace-only text and comments are dropped from the DOM, and DTD validation is off,
        // so only well-formedness is checked here.
        DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
        documentBuilderFactory.setNamespaceAware(false);
        documentBuilderFactory.setValidating(false);
        documentBuilderFactory.setXIncludeAware(false);
        documentBuilderFactory.setIgnoringComments(true);
        documentBuilderFactory.setIgnoringElementContentWhitespace(true);
        Document document;
        try {
            DocumentBuilder documentBuilder = documentBuilderFactory.newDocumentBuilder();
            // For the standard properties DTD system id, the resolver returns the DTD from the
            // inline string; any other system id throws, which fails the parse, so the parse never
            // fetches a DTD from the network.
            documentBuilder.setEntityResolver(new EntityResolver() {
                final private static String PROPS_DTD_URI = "http://java.sun.com/dtd/properties.dtd";
                final private static String PROPS_DTD = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><!-- DTD for properties --><!ELEMENT properties ( comment?, entry* ) ><!ATTLIST properties version CDATA #FIXED \"1.0\"><!ELEMENT comment (#PCDATA) ><!ELEMENT entry (#PCDATA) ><!ATTLIST entry  key CDATA #REQUIRED>";

                @Override
                public InputSource resolveEntity(String pid, String sid) throws SAXException, IOException {
                    if (sid.equals(PROPS_DTD_URI)){
                        InputSource is;
                        is = new InputSource(new StringReader(PROPS_DTD));
                        is.setSystemId(PROPS_DTD_URI);
                        return is;
                    } else {
                        throw new SAXException("Invalid system identifier: " + sid);
                    }
                }
            });
            // DefaultHandler ignores warnings and recoverable errors, so only a fatal error throws
            // and reaches the catch below.
            documentBuilder.setErrorHandler(new DefaultHandler()); // default errorhandler ignores warnings
            document = documentBuilder.parse(resource.getInputStream());
        } catch (Exception e) {
            messages.add("Error while parsing XML file to DOM for checking duplicates" + e);
            return true;
        }

        XPathFactory factory = XPathFactory.newInstance();
        XPath xpath = factory.newXPath();
        XPathExpression keys;
        try {
            // "//entry" selects every entry element at any depth, in document order.
            keys = xpath.compile("//entry");
        } catch (XPathExpressionException e) {
            messages.add("XPath expression exception" + e.getMessage());
            return true;
        }

        HashMap<ConfigKey, String> mapOfKeys = new HashMap<ConfigKey, String>();
        NodeList entries;
        try {
            entries = (NodeList) keys.evaluate(document, XPathConstants.NODESET);
        } catch (XPathExpressionException e) {
            messages.add("XPath expression exception" + e.getMessage());
            return true;
        }
        // Each key is turned into a ConfigKey, and two keys count as duplicates when their
        // ConfigKey objects are equal under HashMap lookup; the first occurrence is kept and each
        // later one adds a message.
        int len = entries.getLength();
        for (int i = 0; i < len; i++) {
            Node entry = entries.item(i);
            String key = entry.getAttributes().getNamedItem("key").getNodeValue();
            // The special "order" entry holds striping attribute names rather than a setting, so
            // it is left out of the duplicate check.
            if ("order".equals(key)) {
                // skip
                continue;
            }
            ConfigKey configKey = ConfigKey.from(key);
            if (mapOfKeys.containsKey(configKey)) {
                messages.add("Found duplicate key = " + configKey);
            } else {
                mapOfKeys.put(configKey, key);
            }
        }
        // Duplicates do not make the result fatal; only parse or XPath failures return true.
        return false;
    }

    /**
     * Validates all the properties for the given collection of messages.
     * 
     * @param messages List<String>
     * @param props Properties
     * @param methodNames Map<String,Method>
     */
    protected static void validateProperties(List<String> messages, Properties props, Map<String, Method> methodNames) {
        // "order" is read first to get the allowed condition names and then removed, so it is not
        // treated as a property in the checks below.
        String attrString = props.getProperty("order");
        List<String> stripingAttributes = buildStrippingAttributesFromOrderProperty(attrString);

        props.remove("order");
        
        // Missing defaults are reported first; after that, each remaining key is checked on its
        // own.
        validateDefaultValueExists(messages, props, methodNames);
        
        for (Object objkey : props.keySet()) {
            String key = (String) objkey;
            String value = props.getProperty(key);
            validateKeyAndValue(messages, methodNames, stripingAttributes, key, value);
        }
    }

    /**
     * Reports every method in the methodNames cache for which no default value is provided.
     * 
     * @param messages
     * @param props
     * @param methodNames
     */
    private static void validateDefaultValueExists(List<String> messages, Properties props, Map<String, Method> methodNames) {
        // Keys are trimmed and lowercased so they compare to method names regardless of case; a
        // conditional key such as "timeout?siteId=1" stays whole and so never counts as the
        // default for timeout.
        List<String> trimmedKeys = new ArrayList<String>();
        for (Object key : props.keySet()) {
            trimmedKeys.add(((String)key).trim().toLowerCase());
        }
        // Wrapping the values in a HashSet reports each method once, even though is-methods appear
        // under two keys.
        for (Method method : new HashSet<Method>(methodNames.values())) {
            String property = method.getName();
            // The prefix is stripped only when an uppercase letter follows it, so getTimeout
            // becomes "Timeout", while a method named "getter" or "island" is compared by its full
            // name.
            if (property.startsWith("get") && ('A' <=  property.charAt(3)) && ('Z' >= property.charAt(3))) {
                // e.g. getStringValue   --> "StringValue"
                property = property.substring(3);                
            } else if (property.startsWith("is") && ('A' <=  property.charAt(2)) && ('Z' >= property.charAt(2))) {
                // e.g. isBooleanValue   --> "BooleanValue"
                property = property.substring(2);                
            }
            if (! trimmedKeys.contains(property.trim().toLowerCase())) {
                messages.add("A default value has not been defined for method [" + method + "]");
            }
        }
    }

    /**
     * Extract methodname, conditions - validate each token.
     * 
     * @param messages List<String>
     * @param methodNames Map<String,Method>
     * @param stripingAttributes List<String>
     * @param key String
     * @param value String 
     */
    protected static void validateKeyAndValue(List<String> messages, Map<String, Method> methodNames, List<String> stripingAttributes, String key, String value) {

        // The key is split on " and " (spaces required) or "?", so "timeout?siteId=3 and
        // locale=en" gives the tokens "timeout", "siteId=3" and "locale=en".
        String[] tokens = key.split(" and |[?]");
        if (tokens.length > 0) {
            String property = tokens[0].trim();
            // The first token names the property, and the lookup is lowercased to match the keys
            // built by cacheMethodNames.
            Method method = methodNames.get(toLowerCase(property));
            if (method == null) {
                messages.add("A matching method for the property ['" + property + "'] does not exist in the interface");
            } else {
                Class<?> returnType = method.getReturnType();
                try {
                    // Spring's converter tries to turn the text into the getter's return type; for
                    // example "abc" for an int getter throws, and the value is reported as not
                    // convertible.
                    TYPE_CONVERTOR.convertIfNecessary(value, returnType);
                } catch (Exception ex) {
                    messages.add("The value ['" + value + "'] for key ['" + tokens[0] + "'] cannot be converted to " + returnType.getSimpleName());                
                }
            }
            for (int i = 1; i < tokens.length; i++) {
                String[] split = tokens[i].trim().split("=");
                property = split[0].trim();
                // "brand" is accepted in any case, but other condition names must match an entry
                // of the order list exactly, including case.
                if (! property.equalsIgnoreCase("brand") && ! stripingAttributes.contains(property)) {
                    messages.add("The key '" + key + "' contains an invalid token = [" + property + "]");
                }
                // A condition with no "=", such as "siteId" on its own, splits into one piece and
                // is reported as incomplete; both messages can be added for the same token.
                if (split.length == 1) {
                    messages.add("The key '" + key + "' contains an incomplete token = [" + tokens[i] + "]");
                }
            }
        } else {
            // An entry with a blank key is reported here and is not checked further.
            messages.add("There exists an entry with a blank key name.");
        }
    }

    /**
     * @param property
     * @return lowercase string
     */
    private static String toLowerCase(String property) {
        if (property == null) {
            return null;
        }
        // Lowercasing with Locale.US gives the same result whatever the JVM's default locale is,
        // so map keys such as "isenabled" stay stable.
        return property.toLowerCase(Locale.US);
    }
    
    /**
     * @param orderValue
     * @return list of striping attributes
     */
    protected static List<String> buildStrippingAttributesFromOrderProperty(String orderValue) {
        String attrString = orderValue;
        List<String> stripingAttributes = new ArrayList();
        // A missing or blank order value falls back to the attribute names of SITEID_ATTRIBUTE and
        // LOCALE_ATTRIBUTE, joined by a comma, so conditions on those two are still allowed.
        if ((attrString == null) || ("".equals(attrString.trim()))) {
            LOGGER.debug("Found an entry for order");
            // if key does not exist - then use default values.
            attrString = StripingAttribute.SITEID_ATTRIBUTE.getAttributeName() +  "," + StripingAttribute.LOCALE_ATTRIBUTE.getAttributeName();
        }

        // Each comma-separated name is trimmed, so " a , b " becomes ["a", "b"]; empty pieces
        // between commas remain as empty strings.
        for (String attr : attrString.split(",")) {
            stripingAttributes.add(attr.trim());
        }   
        return stripingAttributes;
    }

}
