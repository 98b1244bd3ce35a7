package com.ixrezo.e3.platform.foundation.configuration.tools;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeSet;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.ConsoleAppender;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.springframework.util.AntPathMatcher;
import org.springframework.util.PathMatcher;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Utility class that will take the given input and generate interface definition and Spring property files.
 */
public class CompileFromConfigurationXml {
    private static final Logger LOGGER = Logger
            .getLogger(CompileFromConfigurationXml.class);

    /**
     * This map is shared by every CompileCommand in the run and is never cleared, so repeat counts
     * for a family name carry across files. For example, the second file that uses family
     * "a.b.Foo" without a schema name gets suffix 1.
     */
    private static final Map<String, Integer> SETTING_FAMILIES = new HashMap<String, Integer>();

    /**
     * Converts old {@literal config.xml} files to Spring property files
     * and java interfaces (being loaded as the configuration interfaces) and
     * writes these files in the output directory specified in the command line
     * arguments. Note that the Java interface and property file names are
     * derived from the {@literal schemaMapEntry} nodes in the old
     * {@literal config.xml}
     * 
     * @param args
     *            This should have the following options :
     *            {@literal [-r or -root] rootDirectory to search for xml files
     *            [-p or -pattern] Ant style pattern
     *            [-o or -output] directory} Each option can also be given as
     *            option=value. The Ant style pattern specifies how to look for
     *            Config.xml files from the root directory which is pointed by
     *            the root argument. The output argument represents the
     *            directory where the output files should be created.
     * 
     *            Note : Sample Ant style pattern :
     * 
     *            {@literal **\/*agent*config.xml}
     */
    public static void main(String[] args) {
        final String cUSAGEMSG = "Usage : java CompileFromConfigurationXml -r <dir to search> -p <ant-style file pattern> -o <output directory>";

        String key = null;
        String value = null;
        String pattern = null;
        String rootDirPath = ".";
        String outputDirPath = ".";

        int size = args.length;
        for (int i = 0; i < size; i++) {
            String arg = args[i];
            // A pending key takes the next argument as its value, so both "-p x" and "-p=x" work.
            // With "=", only the text between the first and second '=' becomes the value.
            if (key != null) {
                value = arg;
            } else {
                String[] split = arg.split("=");
                if (split.length > 1) {
                    key = split[0];
                    value = split[1];
                } else {
                    key = arg;
                }
            }

            if (key != null && value != null) {
                if ("-p".equals(key) || "-pattern".equals(key)) {
                    pattern = value;
                } else if ("-r".equals(key) || "-root".equals(key)) {
                    rootDirPath = value;
                } else if ("-o".equals(key) || "-output".equals(key)) {
                    outputDirPath = value;
                }
                // Unknown keys consume their value and are ignored. A key still waiting for a
                // value after the last argument is dropped.
                key = value = null;
            }
        }

        boolean testMode = false;
        if (testMode) {
            LOGGER.setLevel(Level.INFO);
            LOGGER.addAppender(new ConsoleAppender());
        }

        // Only the pattern is required; root and output default to the working directory.
        if (pattern == null) {
            LOGGER
                    .error("Insufficient arguments. \nUsage : java CompileFromConfigurationXml -r <dir to search> -p <ant-style file pattern> -o <output directory>");
            System.exit(1);
        }

        File outputDir = new File(outputDirPath);
        if (!outputDir.exists()) {
            boolean created = outputDir.mkdirs();
            if (!created) {
                LOGGER.error("Unable to create output directory.");
                System.exit(1);
            }
        } else if (!outputDir.isDirectory()) {
            LOGGER
                    .error("Output path is not a directory. \nUsage : java CompileFromConfigurationXml -r <dir to search> -p <ant-style file pattern> -o <output directory>");
            System.exit(1);
        }

        long startTime = System.currentTimeMillis();
        try {

            File rootDir = new File(rootDirPath);

            // A TreeSet orders files by path. That fixes the order in which family names are first
            // seen, and so which interface gets the collision suffixes counted in
            // SETTING_FAMILIES.
            Set<File> matchingFiles = new TreeSet<File>();
            PathMatcher matcher = new AntPathMatcher();
            // AntPathMatcher splits on '/' by default, so the pattern uses '/' and is anchored at
            // the root's absolute path.
            pattern =
                    rootDir.getAbsolutePath().replace(File.separatorChar, '/')
                            + "/" + pattern;
            doRecursiveFindFiles(rootDir, matcher, pattern, matchingFiles);
            for (File file : matchingFiles) {
                LOGGER.info("Now converting - " + file.getCanonicalPath());
                String filePathForComments =
                        file.getPath().replace(rootDirPath, "");
                CompileCommand c = new CompileCommand(filePathForComments);
                List<CompileResult> results =
                        c.createConfigInterfacesAndPropertyFiles(file);

                for (CompileResult result : results) {

                    // Each package segment becomes a directory under the output directory, e.g.
                    // "com.foo" maps to out/com/foo/.
                    String path =
                            outputDir.getCanonicalPath()
                                    + File.separatorChar
                                    + result.m_packageName.toString().replace(
                                            '.', File.separatorChar)
                                    + File.separatorChar;

                    String ifaceFileName = path + result.m_ifaceName + ".java";
                    String propertyFileName =
                            path + result.m_ifaceName + ".properties.xml";

                    // now write the properties file
                    ByteArrayOutputStream pOut = new ByteArrayOutputStream();

                    result.m_properties
                            .storeToXML(
                                    pOut,
                                    "Auto-Generated by CompileFromConfigurationXml tool from "
                                            + filePathForComments,
                                    "UTF-8");

                    if (testMode) { // test mode, so print not write to files
                        System.out.println("Interface will be created at "
                                + ifaceFileName + "\n");
                        System.out.println(result.m_ifaceBuilder.toString());
                        System.out.println("Properties file will be created at "
                                + propertyFileName + "\n");
                        System.out.println(pOut.toString());
                        System.in.read();
                    } else { // real mode, so write to files
                        File f = new File(path);
                        f.mkdirs();

                        LOGGER.info("Interface will be created at "
                                + ifaceFileName + "\n");
                        FileWriter writer = new FileWriter(ifaceFileName);
                        writer.write(result.m_ifaceBuilder.toString());
                        writer.close();

                        LOGGER.info("Properties file will be created at "
                                + propertyFileName + "\n");
                        FileOutputStream pFileOut = new FileOutputStream(propertyFileName);
                        pFileOut.write(pOut.toByteArray());
                        pFileOut.close();
                    }
                }
            }

        } catch (Exception e) {
            // Any failure stops the whole run with status 1. Files already written for earlier
            // results stay on disk.
            LOGGER.error(
                    "Failed in converting config.xml files to new configuration system.",
                    e);
            System.exit(1);
        }

        long endTime = System.currentTimeMillis();
        // Time is logged in whole seconds, truncated, so 2999 ms logs as 2.
        long totalTime = (endTime - startTime) / 1000;
        LOGGER.info("Total time to convert config xmls = " + totalTime);

    }

    /**
     * Does a recursive search from a root directory to find files that match a given pattern
     * 
     * @param dir directory to start searching from
     * @param matcher Spring utility class used to match strings with Ant-style path patterns
     * @param pattern pattern describing what files to match in <code>dir</code> directory
     * @param matchingFiles set of files to populate that match given pattern
     */
    public static void doRecursiveFindFiles(File dir, PathMatcher matcher,
            String pattern, Set<File> matchingFiles) {
        // dir must be an existing, listable directory; otherwise listFiles returns null.
        File[] files = dir.listFiles();
        for (File file : files) {
            String path = file.getAbsolutePath().replace(File.separatorChar, '/');
            if (file.isDirectory() && file.canRead()) {
                // matchStart tells whether the pattern could still match something below this
                // directory, so subtrees that cannot match are not visited. The trailing '/' lets
                // the directory path line up with a pattern prefix.
                if ((matcher.matchStart(pattern, path + "/"))) {
                    doRecursiveFindFiles(file, matcher, pattern, matchingFiles);
                }
            } else if (matcher.match(pattern, path)) {
                matchingFiles.add(file);
            }
        }
    }

    /**
     * Helper class to convert a Config XML file into a Java interface, and its corresponding Spring Property file definition. 
     */
    public static class CompileCommand {

        protected String m_xmlFileName;

        public CompileCommand(String fileName) {
            m_xmlFileName = fileName;

        }

        /**
         * Given a family name in the config.xml schema map, get the java package name (pretty much the schema name)
         * 
         * @param familyName from the config xml mapEntry
         * @param schemaName from the config xml shema map entry. could be null.
         * @return the lower case java package name
         */
        protected String getPackageNameFromFamilyName(String familyName,
                String schemaName) {
            String packageName = familyName;
            // if we don't have a schema name, then take package name as
            // everything
            // from family name upto last component
            if (StringUtils.isBlank(schemaName)) {
                // Without a schema name, the last component becomes the interface name, so it is
                // dropped here: "com.foo.Bar" gives "com.foo". A name with no '.' makes
                // substring(0, -1) throw StringIndexOutOfBoundsException.
                int indexOfName = familyName.lastIndexOf('.');
                packageName = familyName.substring(0, indexOfName);
            }

            // Java package segments cannot start with a digit, so "com.foo.2x" becomes
            // "com.foo.$2x". Only segments after a '.' are changed; the leading segment is not.
            if (packageName.matches(".*\\.[0-9].*")) {
                packageName = packageName.replaceAll("\\.([0-9])", ".\\$$1");
            }

            // Locale.ENGLISH keeps lower-casing independent of the default locale, so 'I' becomes
            // 'i' even under Turkish.
            return packageName.toLowerCase(Locale.ENGLISH);
        }

        /**
         * Given a family name in the config.xml schema map, get the java interface name (pretty much the schema name)
         * 
         * @param familyName from the config xml mapEntry
         * @param schemaName from the config xml shema map entry. could be null.
         * 
         * @return String array containing 2 elements. 0th element is base interface, and the 1st is the new interface. 
         * The base interface is null if no collisions were found in the familyname. In case of a collision,
         * an index is appended to the interface name on a first come first served basis
         */
        protected String[] getInterfaceNamesFromFamilyName(String familyName,
                String schemaName) {
            String baseIface = null;
            // if we don't have a schema name, then take iface name as last
            // component
            int indexOfName = familyName.lastIndexOf('.');
            String ifaceName = familyName.substring(indexOfName + 1);
            // if we have a schemaName then we construct our own ifaceName
            Integer count = 0;
            if (!StringUtils.isBlank(schemaName)) {
                ifaceName = schemaName;
                ifaceName = ifaceName.replace('.', '_');
            } else {
                // we dont have a schemaName, so use family name. but we have to
                // also remember
                // the family name we used, because the same family name can
                // appear many times
                count = SETTING_FAMILIES.get(familyName);
                if (count != null) {
                    LOGGER
                            .warn("Found repeating family name = " + familyName
                                    + " when processing " + m_xmlFileName);
                    count++;
                    SETTING_FAMILIES.put(familyName, count);
                } else {
                    SETTING_FAMILIES.put(familyName, count = 0);
                }
            }

            // capitalize first letter
            ifaceName =
                    ifaceName.substring(0, 1).toUpperCase()
                            + ifaceName.substring(1);
            // if it does not end with Config or Configuration, then append
            // Configuration to it
            if (!ifaceName.endsWith("Config")
                    && !ifaceName.endsWith("Configuration")) {
                ifaceName = ifaceName + "Configuration";
            }

            // interface name cannot start with numbers
            if (ifaceName.matches("^[0-9].*")) {
                ifaceName = "$" + ifaceName;
            }

            // The first use of a family gets count 0 and no suffix. For "a.b.Foo" used three
            // times, the names are FooConfiguration, then FooConfiguration1 with base
            // FooConfiguration, then FooConfiguration2 with base FooConfiguration1.
            if (count > 0) {
                // in case of collision, as a convention, we leave the first
                // one without a suffix and increment the rest
                baseIface =
                        ifaceName + (count > 1 ? (count - 1) : "");
                ifaceName += (count);
            }

            return new String[] { baseIface, ifaceName };
        }

        /**
         * Writes the start of the interface definition
         * 
         * @param iface the string builder
         * @param packageName
         * @param ifaceName
         * @throws IOException if there is a problem
         */
        protected void writeClassBeginning(StringBuilder iface,
                StringBuilder packageName, String ifaceName,
                String baseIfaceName) throws IOException {

            iface.append("package " + packageName + ";\n\n");
            iface
                    .append("import com.ixrezo.e3.platform.foundation.configuration.*;\n\n");
            iface.append("@BizConfig\n");

            // A non-null base name adds an extends clause to the generated interface.
            if (baseIfaceName != null) {
                iface.append("public interface " + ifaceName + " extends "
                        + baseIfaceName + " \n{\n\n");
            } else {
                iface.append("public interface " + ifaceName + " \n{\n\n");
            }
        }

        /**
         * Get the order key for the properties file based on the striping
         * attributes
         * 
         * @param stripingAttributes the striping attribute nodes
         * @return comma separated list of the striping attribute names
         */
        protected String getOrderKey(NodeList stripingAttributes) {
            // The result is a comma-separated list in document order. For example, siteid, locale
            // and "com.x.experiment.Foo" give "siteid,locale,abacus.Foo".
            String order = "";
            int size = stripingAttributes.getLength();
            for (int i = 0; i < size; i++) {
                // Each stripingAttribute needs a name attribute. Without one, a
                // NullPointerException ends the run in main.
                String stripingAttributeName =
                        stripingAttributes.item(i).getAttributes()
                                .getNamedItem("name").getNodeValue();
                // siteid and locale are kept as they are, like custom names, but without the log
                // line.
                if ("siteid".equals(stripingAttributeName)) {
                    order += stripingAttributeName + ",";
                } else if ("locale".equals(stripingAttributeName)) {
                    order += stripingAttributeName + ",";
                } else if (stripingAttributeName.indexOf("experiment") >= 0) {

                    stripingAttributeName =
                            stripingAttributeName
                                    .substring(stripingAttributeName
                                            .lastIndexOf(".") + 1);
                    order += "abacus." + stripingAttributeName + ",";
                } else {
                    order += stripingAttributeName + ",";
                    LOGGER
                            .info("Found custom striping attribute = "
                                    + stripingAttributeName);
                }
            }

            // This removes the trailing comma. An empty attribute list leaves "".
            if (order.length() > 1) {
                order = order.substring(0, order.length() - 1);
            }

            return order;
        }

        /**
         * Checks whether a method corresponding to the attribute has already been added, in this context
         * @param attributeName attribute name to get method for
         * @param methodName out parameter that is filled with method name corresponding to the attribute
         * @return true if method already exists, false otherwise
         */
        protected boolean methodAlreadyExists(String attributeName,
                String familyName, HashMap<String, String> methodNames,
                StringBuilder methodName) {
            // start capitalizing as we cannot have two settings names following
            // Java Bean
            // name that only differ by case
            // start with just the last string toeknized with '.' and then build
            // upward
            // to get the maximum info needed

            String name = attributeName;
            if (name.indexOf("/") >= 0) {
                name = name.substring(name.lastIndexOf("/") + 1);
            }
            // A name with no '.' after its first character is used as it is. The family name is
            // removed wherever it occurs in the name, not only as a prefix.
            if (name.indexOf(".") > 0) {
                name = name.replace(familyName, "");
                if (name.startsWith(".")) {
                    name = name.substring(1);
                }
                String[] tokens = name.split("\\.");
                // skip the first entry because it is repetetive and contains
                // company info
                // skip as long as there are 3 tokens remaining
                for (int i = Math.max(0, tokens.length - 3); i < tokens.length; i++) {
                    if (i == Math.max(0, tokens.length - 3)) {
                        name = tokens[Math.max(0, tokens.length - 3)];
                    } else {
                        name += tokens[i];
                    }
                }
            }
            name = name.replaceAll("[\\.\\-]", "_").trim();

            // An empty name, such as one ending in '/', makes charAt(0) throw
            // StringIndexOutOfBoundsException. No catch in CompileCommand handles it, so main ends
            // the run.
            String getMethodName =
                    Character.toUpperCase(name.charAt(0)) + name.substring(1);
            methodName.append(getMethodName);
            // The check is case-sensitive on the capitalized name. Only the map keys are read; the
            // values are not.
            if (methodNames.containsKey(getMethodName)) {
                // if two settings have same name, then we cannot support
                // versionId
                return true;
            } else {
                methodNames.put(getMethodName, "true");
                return false;
            }
        }

        /**
         * Writes the {@literal <setting>} elements from the config XML as
         * methods in the java interface
         * 
         * @param settingDefinitions the list of {@literal <setting>} parsed from XML
         * @param ifaceBuilder a string builder being used to construct the interface def
         * @param properties map of properties being built. this collection has defaults added to it by this method
         * @param methodNames cache of all method names defined so far in this interface context. overloading is not allowed. 
         * so we need to watch for dupes
         * @param familyName family name being used for this interface. we trim family name 
         * from all carets in the string, so that we make the method name as small as possible. 
         * 
         * @throws IOException if there is a problem
         */
        protected void writeMethodsAndDefaultsFromSettingDefinitions(
                NodeList settingDefinitions, StringBuilder ifaceBuilder,
                Properties properties, HashMap<String, String> methodNames,
                String familyName) throws IOException {
            int size = settingDefinitions.getLength();

            for (int i = 0; i < size; i++) {
                Node settingNode = settingDefinitions.item(i);
                NamedNodeMap attributes = settingNode.getAttributes();
                String name = attributes.getNamedItem("name").getNodeValue();

                StringBuilder getMethodName = new StringBuilder();
                // A setting whose method name is already taken is skipped whole, so the first
                // definition's datatype and default win.
                if (!methodAlreadyExists(name, familyName, methodNames,
                        getMethodName)) {

                    String datatype = "String";
                    // ok now jsut write the method name and the data type and
                    // call it a day
                    Node datatypeNode = attributes.getNamedItem("datatype");
                    // XML attribute names are case-sensitive, so both spellings are looked up,
                    // "datatype" first.
                    if (datatypeNode == null) {
                        datatypeNode = attributes.getNamedItem("dataType");
                    }
                    // Only string, DateTime and integer/int are mapped. Any other value, such as
                    // "boolean" or "double", is written verbatim as the Java return type.
                    if (datatypeNode != null) {
                        datatype = datatypeNode.getNodeValue();

                        if ("string".equalsIgnoreCase(datatype)) {
                            datatype = "String";
                        } else if ("DateTime".equalsIgnoreCase(datatype)) {
                            datatype = "String";
                        } else if ("integer".equalsIgnoreCase(datatype)
                                || "int".equalsIgnoreCase(datatype)) {
                            datatype = "int";
                        }
                    }

                    ifaceBuilder.append("    " + datatype + " get"
                            + getMethodName + "(IStripingContext ctx);\n\n");

                    // let us look for a defualt value
                    Node defaultValueNode = attributes.getNamedItem("default");
                    if (defaultValueNode != null) {
                        properties.setProperty(getMethodName.toString(),
                                defaultValueNode.getNodeValue());
                    } else if ("boolean".equalsIgnoreCase(datatype)) {
                        properties.setProperty(getMethodName.toString(),
                                "false");
                    }
                }
            }

        }

        /**
         * Opens the given XML File as a DOM
         * 
         * @param file given euro pro 
         * @return DOM object for the file
         */
        public Document openDocument(File file) {
            DocumentBuilderFactory documentBuilderFactory =
                    DocumentBuilderFactory.newInstance();
            documentBuilderFactory.setNamespaceAware(false);
            documentBuilderFactory.setValidating(false);
            documentBuilderFactory.setXIncludeAware(false);
            documentBuilderFactory.setIgnoringComments(true);
            documentBuilderFactory
                    .setIgnoringElementContentWhitespace(true);
            documentBuilderFactory.setExpandEntityReferences(false);
            Document document = null;
            try {
                // do not resolve external entities or DTDs
                documentBuilderFactory.setFeature(
                        "http://xml.org/sax/features/external-general-entities", false);
                documentBuilderFactory.setFeature(
                        "http://xml.org/sax/features/external-parameter-entities", false);
                documentBuilderFactory.setFeature(
                        "http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
                DocumentBuilder documentBuilder =
                        documentBuilderFactory.newDocumentBuilder();
                // DefaultHandler ignores warnings and recoverable errors and rethrows only fatal
                // ones. Only malformed XML stops parsing, and the parser's default error reporting
                // is replaced.
                documentBuilder.setErrorHandler(new DefaultHandler());
                document = documentBuilder.parse(file);
            } catch (Exception e) {
                throw new IllegalStateException(
                        "Error while parsing XML file to DOM", e);
            }

            return document;
        }

        /**
         * Actual workhorse method of the class that takes the euro pro config xml 
         * and converts it to corresponding java interfaces and properties file to be loaded 
         * by the new custom configuration system. Take note that multiple interfaces can be generated
         * out of one file, due to the old loader supporting multiple schemas in the same file.
         * 
         * @param file euro pro config xml file
         * 
         * @return List of {@link CompileResult} containing the generated
         * java source and the properties document
         */
        protected List<CompileResult> createConfigInterfacesAndPropertyFiles(
                File file) {

            // Parsing runs outside the try below, so the IllegalStateException from an unreadable
            // or malformed file is not caught here. It reaches main, which logs it and ends the
            // whole run with status 1.
            Document doc = openDocument(file);

            List<CompileResult> results = new ArrayList<CompileResult>();

            XPathFactory factory = XPathFactory.newInstance();
            XPath xpath = factory.newXPath();

            try {
                XPathExpression schemaMapExpr =
                        xpath.compile("//schemaMapEntry");

                XPathExpression settingNodeExpr =
                        xpath.compile("//settingNode");

                XPathExpression settingValueExpr =
                        xpath.compile("*/settingValue");

                XPathExpression stripingDef =
                        xpath.compile("//stripingAttributeList/stripingAttribute");

                // assuming there is only one settingFamily as this is only
                // used with <= 1 schemaMapEntry
                XPathExpression settingDefinitionExpr =
                        xpath.compile("//settingList//setting");

                String familyName = null;
                String schemaName = null;

                NodeList schemas =
                        (NodeList) schemaMapExpr.evaluate(doc,
                                XPathConstants.NODESET);

                int numSchemas = schemas.getLength();
                // A file with more than three schemaMapEntry elements yields no output. A file
                // with none also yields an empty list.
                if (numSchemas > 3) {
                    LOGGER
                            .warn("Found too many schemas (=" + numSchemas
                                    + ") in " + m_xmlFileName
                                    + ". It is advisable to convert this file "
                                    + "by hand.");
                    return results;
                }

                for (int i = 0; i < numSchemas; i++) {
                    HashMap<String, String> methodNames =
                            new HashMap<String, String>();

                    CompileResult result = new CompileResult();

                    result.m_ifaceBuilder
                            .append("/* This interface auto-generated from \n *  "
                                    + m_xmlFileName + " */\n");

                    Node schema = schemas.item(i);
                    // the unmodified family name is kept for looking up the
                    // settingFamily in the XML
                    String xmlFamilyName =
                            schema.getAttributes().getNamedItem("familyName")
                                    .getNodeValue();
                    familyName = xmlFamilyName;

                    Node schemaNameNode =
                            schema.getAttributes().getNamedItem("schemaName");
                    // With several schemas and no schemaName attribute, the last family component
                    // is used as the schema name. Interface names built from a schema name are not
                    // counted in SETTING_FAMILIES and get no suffix. schemaName is declared
                    // outside the loop; with one schema and no attribute it stays null.
                    if (schemaNameNode != null) {
                        schemaName = schemaNameNode.getNodeValue();
                    } else if (numSchemas > 1) {
                        int indexOfName = familyName.lastIndexOf('.');
                        schemaName = familyName.substring(indexOfName + 1);
                    }

                    // replace 'Default' in family name as interfaces cannot
                    // have names that is
                    // same as one of
                    // the methods
                    // replace 'package' as interface/property files cant have
                    // names of java keywords
                    familyName = familyName.replace("Default", "dfault");
                    familyName = familyName.replace("default", "dfault");
                    familyName = familyName.replace("package", "pkg");

                    result.m_packageName
                            .append(getPackageNameFromFamilyName(familyName,
                                    schemaName));
                    String[] ifaceNames =
                            getInterfaceNamesFromFamilyName(familyName,
                                    schemaName);
                    String baseIface = ifaceNames[0];
                    result.m_ifaceName.append(ifaceNames[1]);

                    writeClassBeginning(result.m_ifaceBuilder,
                            result.m_packageName, result.m_ifaceName
                                    .toString(), baseIface);

                    boolean multipleSchemaMode = true; // multiple schemas
                    // supported
                    NodeList stripingAttributes = null;

                    // the old system supports only 1 schema
                    if (numSchemas > 1) {
                        // this code is disabled as we do support multiple
                        // schemas now in the new config loading system

                        if (!multipleSchemaMode) {
                            LOGGER
                                    .warn("Found multiple schemaMapEntry elements. "
                                            + "Presently this tool supports XML files which have only one schemaMapEntry.");
                            throw new IllegalStateException(
                                    "Multiple schemaMapEntry found");
                        }

                        // we have multiple schemas

                        // schema element queries
                        XPathExpression schemaAttrExpr =
                                xpath.compile("//schema[@name='" + schemaName
                                        + "']/stripingAttributeList/"
                                        + "stripingAttribute");

                        // just use the given schema name to search for the
                        // stripingAttributeList
                        stripingAttributes =
                                (NodeList) schemaAttrExpr.evaluate(doc,
                                        XPathConstants.NODESET);
                        if (stripingAttributes.getLength() == 0) {
                            LOGGER
                                    .warn("No striping attributes defined for schema = "
                                            + schemaName + " in "
                                            + m_xmlFileName);
                        }
                        // "order" is lower case, while keys built from method names start with an
                        // upper-cased first character. For letter-initial names the two cannot
                        // clash.
                        result.m_properties.put("order",
                                getOrderKey(stripingAttributes));

                        // get the setting definitions from the family only
                        // corresponding to the given schema
                        // get all setting node queries
                        XPathExpression schemaSettingsExpr =
                                xpath
                                        .compile("//settingList/settingFamily"
                                                + "[@name='" + xmlFamilyName
                                                + "']/setting");

                        NodeList settingDefinitions =
                                (NodeList) schemaSettingsExpr.evaluate(doc,
                                        XPathConstants.NODESET);

                        // Declared settings are written before the setting nodes, so they claim
                        // method names first with their declared datatype. writeAllSettings shares
                        // methodNames and only adds String getters for names not yet seen.
                        writeMethodsAndDefaultsFromSettingDefinitions(
                                settingDefinitions, // list of settings nodes
                                result.m_ifaceBuilder, // iface builder
                                result.m_properties, // properties with defaults
                                methodNames, // iface method names
                                familyName);

                        // only write those setting nodes that are under the
                        // given schema
                        XPathExpression schemaSettingNodeExpr =
                                xpath.compile("//schema[@name='" + schemaName
                                        + "']//settingNode");
                        NodeList settingNodes =
                                (NodeList) schemaSettingNodeExpr.evaluate(doc,
                                        XPathConstants.NODESET);

                        writeAllSettings(result.m_properties, settingNodes,
                                settingValueExpr, result.m_ifaceBuilder,
                                methodNames, familyName);
                    } else {
                        // only 1 schema
                        stripingAttributes =
                                (NodeList) stripingDef.evaluate(doc,
                                        XPathConstants.NODESET);
                        result.m_properties.put("order",
                                getOrderKey(stripingAttributes));

                        // get the setting definitions from the family
                        NodeList settingDefinitions =
                                (NodeList) settingDefinitionExpr.evaluate(doc,
                                        XPathConstants.NODESET);

                        writeMethodsAndDefaultsFromSettingDefinitions(
                                settingDefinitions, result.m_ifaceBuilder,
                                result.m_properties, methodNames, familyName);

                        NodeList settingNodes =
                                (NodeList) settingNodeExpr.evaluate(doc,
                                        XPathConstants.NODESET);

                        writeAllSettings(result.m_properties, settingNodes,
                                settingValueExpr, result.m_ifaceBuilder,
                                methodNames, familyName);
                    }

                    // Now write the closing } for the interface
                    result.m_ifaceBuilder.append("}");

                    results.add(result);
                }

            } catch (XPathExpressionException e) {
                LOGGER
                        .error("Unable to convert due to XPath error. File = ["
                                + m_xmlFileName + "]", e);
            } catch (IOException e) {
                LOGGER.error("IO Error while trying to convert ["
                        + m_xmlFileName + "]", e);
            } catch (IllegalStateException e) {
                LOGGER
                        .error(
                                "Config XML cannot be converted due to known unhandled cases. File = ["
                                        + m_xmlFileName + "]", e);
            }
            return results;
        }

        /**
         * Writes all the {@literal <settingNode>} elements of the config.xml as
         * interface methods and also adds to the {@literal properties} object
         * 
         * @param properties property object being built.
         * @param settingNodes the list of {@literal <settingNode />} from DOM
         * @param settingValueExpr the pre-compiled XPath to extract all {@literal <settingValue>}
         * @param ifaceBuilder the string builder being used to write the
         *            interface code
         */
        protected void writeAllSettings(Properties properties,
                NodeList settingNodes, XPathExpression settingValueExpr,
                StringBuilder ifaceBuilder, HashMap<String, String> methodNames,
                String familyName) throws XPathExpressionException {
            int size = settingNodes.getLength();
            for (int i = 0; i < size; i++) {
                Node settingNode = settingNodes.item(i);
                NodeList settingValueNodes =
                        (NodeList) settingValueExpr.evaluate(settingNode,
                                XPathConstants.NODESET);
                if (settingValueNodes == null
                        || settingValueNodes.getLength() == 0) {
                    continue;
                }

                NamedNodeMap attributes = settingNode.getAttributes();
                // ok there are setting values in this node that we need to look
                // at

                // need to construct a string out of the attributes like
                // 'siteid=EP1_ES AND siteId=14
                // AND ..etc.. 'and' cause they will all be "and"ed together in
                // the new configuration
                // loading system
                String propertyKey = "";
                // DOM leaves NamedNodeMap order to the implementation, so the order of the "and"
                // terms follows the parser, not the document.
                int attrSize = attributes.getLength();
                for (int j = 0; j < attrSize; j++) {
                    Node attribute = attributes.item(j);
                    String name = attribute.getNodeName();
                    String value = attribute.getNodeValue();

                    boolean isExperiment = false;
                    // An experiment attribute such as "x.experiment.Foo"="1" becomes
                    // "abacus.Foo=1", the same prefix getOrderKey gives experiment attributes.
                    if (name.indexOf(".") > 0
                            && name.indexOf("experiment") >= 0) {
                        isExperiment = true;
                        // ok, we have an experiment profile, we need to remove
                        // everything before the last
                        name = name.substring(name.lastIndexOf(".") + 1);
                    }

                    if (name.indexOf("/") >= 0) {
                        name = name.substring(name.lastIndexOf("/") + 1);
                    }

                    if (propertyKey.length() != 0) {
                        propertyKey += " and "; // have to "and" it
                    }

                    if (isExperiment) {
                        propertyKey += "abacus." + name + "=" + value;
                    } else {
                        propertyKey += name + "=" + value;
                    }
                }

                // got the key for this node, write out the corresponding
                // methods to be used in code here
                for (int j = 0, len = settingValueNodes.getLength(); j < len; j++) {
                    Node settingValueNode = settingValueNodes.item(j);
                    String propertyName =
                            settingValueNode.getAttributes().getNamedItem(
                                    "name").getNodeValue();

                    StringBuilder getMethodName = new StringBuilder();
                    // Unlike writeMethodsAndDefaultsFromSettingDefinitions, a repeated name here
                    // still has its value recorded; only the getter is not written again.
                    // getMethodName is filled either way.
                    if (!methodAlreadyExists(propertyName, familyName,
                            methodNames, getMethodName)) {
                        ifaceBuilder.append("    String get" + getMethodName
                                + "(IStripingContext ctx);\n\n");
                    }

                    String key = getMethodName.toString();

                    if (propertyKey.length() > 0) {
                        // For example, method "Bcd" with attributes siteid="14" and locale="en_US"
                        // gives a key such as "Bcd ? siteid=14 and locale=en_US".
                        key += " ? " + propertyKey;
                    }

                    Node value =
                            settingValueNode.getAttributes().getNamedItem(
                                    "value");
                    String propertyValue = null;
                    if (value != null) {
                        propertyValue = value.getNodeValue();
                    }
                    else {
                        // it may be inside the text content
                        // especially if CDATA is present
                        propertyValue = settingValueNode.getTextContent();
                    }

                    // Defaults are stored under the bare method name. A settingNode with no
                    // attributes produces that same key and replaces the default. A later value
                    // with the same method and conditions replaces an earlier one.
                    properties.put(key, "" + propertyValue);
                }

            }
        }

    }

    /**
     * Holds the generated interface source, properties, package and interface name for one
     * schemaMapEntry.
     */
    public static class CompileResult {

        // creates the following :
        // interface to be created
        protected StringBuilder m_ifaceBuilder = new StringBuilder();

        // properties to be written, with keys in sorted order
        protected Properties m_properties = new Properties() {
            private static final long serialVersionUID = 1L;

            @Override
            public Set<Object> keySet() {
                // Returns a sorted copy, so iteration follows natural String order, and changes
                // made to the returned set do not affect the properties.
                return new TreeSet<Object>(super.keySet());
            }
        };

        // package name - all lower case
        protected StringBuilder m_packageName = new StringBuilder();

        protected StringBuilder m_ifaceName = new StringBuilder();

    }
}
