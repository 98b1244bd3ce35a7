package com.ixrezo.e3.platform.foundation.configuration.tools;

import com.ixrezo.e3.platform.foundation.configuration.BizConfig;
import com.ixrezo.e3.platform.foundation.configuration.IEnumerableConfigValues;
import com.ixrezo.e3.platform.foundation.configuration.IStripingContext;
import com.ixrezo.e3.platform.foundation.core.configuration.ConfigurationException;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Set;
import java.util.TreeSet;

import org.apache.log4j.Logger;
import org.springframework.core.io.Resource;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;

/**
 * Generates configuration helper class for the interface class passed via command line. The
 * generated java file can then be included in your package to provide access to the configuration.<p>
 * <pre>
 * Usage:
 *      To generate configuration accessor for a particular configuration interface:
 *      java CompileFromConfigInterface -i &lt;FullyQualifiedInterfaceClassName&gt; -o &lt;outputDirectoryPath&gt;
 *      example:
 *          java CompileFromConfigInterface -i com.ixrezo.e3.mypackage.MyInterface -o c:\output\dir
 *
 *      To generate configuration accessors for all *.class files found in the classpath which are annotated
 *      with the BizConfig annotation.
 *      java CompileFromConfigInterface -o c:\output\dir
 * </pre>
 */
public class CompileFromConfigInterface
{

    /**
     * Logger
     */
    public static final Logger LOGGER = Logger.getLogger(CompileFromConfigInterface.class);

    /**
     * list methods are generated based on this flag. true : list methods are generated even though
     * it is not supported by the runtime ConfigurationHelper. false (default): list method
     * statements are not generated in the output java file.
     */
    private boolean m_isListMethodSupported = false;

    // Don't import classes from the same packages.
    private final Package m_lang = Package.getPackage("java.lang");

    private final Package m_config = Package
                                                    .getPackage("com.ixrezo.e3.platform.foundation.configuration");

    /**
     * Defines the main method
     * 
     * @param args
     */
    public static void main(String[] args)
    {
        final String cUSAGEMSG = "Usage : java CompileFromConfigInterface "
                                 + "[-i <fully-qualified-interface-name>] [-o <output directory - default current directory>] [-t=true <test mode - enable all optionals>]";
        String outputDirPath = ".";
        String interfaceClass = null;

        int size = args.length;

        // Example : java CompileFromConfigInterface -i=com.ixrezo.e3.Config -o=/home/username

        String key = null;
        String value = null;
        boolean optionals = false;
        for (int i = 0; i < size; i++)
        {
            final String arg = args[i];

            // A key given without "=" is held until the next argument, which becomes its value. So
            // "-o dir" and "-o=dir" both work. A trailing key with no value is ignored.
            if (key != null) // value
            {
                value = arg;
            }
            else
            {
                final String[] split = arg.split("=");
                if (split.length > 1)
                {
                    key = split[0];
                    // Only the text between the first and second "=" is kept as the value.
                    value = split[1];
                }
                else
                {
                    key = arg;
                }
            }
            if (key != null && value != null)
            {
                if ("-i".equals(key) || "-interface".equals(key))
                {
                    interfaceClass = value;
                }
                else if ("-o".equals(key) || "-output".equals(key))
                {
                    outputDirPath = value;
                }
                else if ("-t".equals(key))
                {
                    // Any value other than "true", ignoring case, leaves optionals off.
                    optionals = Boolean.parseBoolean(value);
                }

                // Unknown keys are dropped without notice once a value has been paired with them.
                value = null;
                key = null;
            }
        }

        final CompileFromConfigInterface compiler = new CompileFromConfigInterface();
        if (optionals)
        {
            compiler.m_isListMethodSupported = true;
        }

        // This also creates the directory when it is missing.
        final File file = compiler.validateDirectoryPath(outputDirPath);
        if (file == null)
        {
            final String error = "Output path is not a directory.";
            LOGGER.fatal(error);
            System.out.println(error + " \n" + cUSAGEMSG);
            System.exit(1);
        }

        if (interfaceClass != null)
        // not null
        {
            compiler.generateClass(interfaceClass, outputDirPath);
        }
        else
        {
            // list all
            try
            {
                final PathMatchingResourcePatternResolver resolver = new PathMatchingResourcePatternResolver();
                // Only classes under com/ixrezo on the classpath are scanned, and only those with
                // BizConfig are generated.
                final Resource[] resources = resolver.getResources("com/ixrezo/**/*.class");
                for (Resource r : resources)
                {
                    final String file2 = r.getURL().getFile();
                    // Example: ".../classes/com/ixrezo/x/Foo.class" becomes
                    // "com.ixrezo.x.Foo.class". The last 6 characters, ".class", are then cut to
                    // give "com.ixrezo.x.Foo".
                    final int index = file2.lastIndexOf("com/ixrezo");
                    String binaryName = file2.substring(index).replace('/', '.');
                    binaryName = binaryName.substring(0, binaryName.length() - 6);
                    final Class cls = compiler.getClass().getClassLoader().loadClass(binaryName);
                    if (cls.getAnnotation(BizConfig.class) != null)
                    {
                        compiler.generateClass(cls, outputDirPath);
                    }
                }

            }
            catch (IOException e)
            {
                // Both catches sit outside the loop, so one unreadable resource or unloadable
                // class ends the whole scan.
                LOGGER.error("", e);
            }

            catch (ClassNotFoundException e)
            {
                LOGGER.error("", e);
            }
        }
    }

    /**
     * This method returns the File for the given directory path. If the directory does not exist,
     * then it creates directories. If the path is not a directory, then it returns null
     * 
     * @param outputDirPath
     * @return the output directory, or null if it is not a usable directory
     */
    public File validateDirectoryPath(String outputDirPath)
    {
        final File outputDir = new File(outputDirPath);
        // Returns null when creation fails or when the path exists but is a plain file.
        if (!outputDir.exists())
        {
            final boolean created = outputDir.mkdirs();
            if (!created)
            {
                return null;
            }
        }
        if (!outputDir.isDirectory())
        {
            return null;
        }
        return outputDir;
    }

    /**
     * Generates the java file for the passed interface in the given output dir
     * 
     * @param iface
     * @param outputDir
     */
    public void generateClass(String iface, String outputDir)
    {
        try
        {
            // Any failure, including a class that is not found, reaches the caller as a
            // ConfigurationException.
            final Class cls = Class.forName(iface);
            generateClass(cls, outputDir);
        }
        catch (Exception e)
        {
            throw new ConfigurationException(e);
        }
    }

    /**
     * Generates the java file for the passed interface in the given output dir
     * 
     * @param iface
     * @param outputDir
     * @throws IOException
     */
    public void generateClass(Class iface, String outputDir) throws IOException
    {
        final File outDir = validateDirectoryPath(outputDir);
        if (outDir == null)
        {
            throw new ConfigurationException("Invalid directory path");
        }

        final String packageName = iface.getPackage().getName();
        // Example: com.x.MyConfig with output "out" writes out/com/x/MyConfigImpl.java.
        final String className = iface.getSimpleName() + "Impl";

        final String directory = outputDir + File.separatorChar
                                 + packageName.replace('.', File.separatorChar)
                                 + File.separatorChar;

        File dir = new File(directory);
        // The mkdirs result is not checked. If the directory is still missing, the FileWriter
        // below throws IOException.
        dir.mkdirs();
        String javaFile = directory + className + ".java";

        File file = new File(javaFile);
        // An existing file of the same name is overwritten.
        final FileWriter writer = new FileWriter(file);
        try
        {

            writer.write("package " + packageName + ";\n\n");
            final Set<Class> imports = getClassesToImport(iface);
            for (Class cls : imports)
            {
                writer.write("import " + cls.getCanonicalName() + ";\n");
            }
            writer.write("import com.ixrezo.e3.platform.foundation.configuration.*;\n\n");
            writer.write("public class " + className + " implements "
                         + iface.getCanonicalName() + " \n{\n\n");
            writer.write("	ConfigurationHelper helper = new ConfigurationHelper("
                         + iface.getCanonicalName() + ".class);\n\n");

            writer.write("	public ConfigurationHelper getHelper()\n");
            writer.write("    {\n");
            writer.write("		return helper;\n");
            writer.write("	}\n\n");
            // Interfaces extending IEnumerableConfigValues get generated listAllValuesOf methods
            // that delegate to the helper's metadata.
            if (IEnumerableConfigValues.class.isAssignableFrom(iface))
            {
                writeMethodsToSupportEnumeratingValues(writer);
            }

            final Method[] methods = iface.getMethods();
            // getMethods returns no fixed order. Sorting by name keeps the generated file the same
            // from run to run, and the stable sort keeps overloads in their original relative
            // order.
            Arrays.sort(methods, new Comparator<Method>()
            {
                public int compare(Method first, Method second)
                {
                    return first.getName().compareTo(second.getName());
                }

            });
            for (Method method : methods)
            {

                // Inherited enumeration methods are skipped here because
                // writeMethodsToSupportEnumeratingValues has already written them.
                if (method.getDeclaringClass() == IEnumerableConfigValues.class)
                // this can not be implemented
                {
                    continue;
                }

                // List methods take no arguments, so they must be handled before the one-parameter
                // rule below.
                if (tryGenerateListMethod(method, writer))
                {
                    continue;
                }

                final String getMethodName = method.getName();
                final Class dataType = method.getReturnType();
                final Class[] parameters = method.getParameterTypes();
                // Every other method must take exactly one IStripingContext, which the generated
                // method passes on to the helper.
                if (parameters.length != 1)
                {
                    throw new ConfigurationException(method.getDeclaringClass() + "."
                                                     + method.getName()
                                                     + " : should have exactly one parameter of type IStripingContext");
                }
                if (parameters[0] != IStripingContext.class)
                {

                    throw new ConfigurationException(method.getDeclaringClass() + "."
                                                     + method.getName()
                                                     + " : parameter should be of type IStripingContext");
                }

                String propertyName = null;
                // Bean names lose their prefix and first capital: "getMaxSize" gives "maxSize" and
                // "isEnabled" gives "enabled". A name like "issuer" has no capital after "is", so
                // it is kept whole.
                if (getMethodName.startsWith("is") && 'A' <= getMethodName.charAt(2)
                    && 'Z' >= getMethodName.charAt(2))
                {
                    propertyName = Character.toLowerCase(getMethodName.charAt(2))
                                   + getMethodName.substring(3);

                }
                else if (getMethodName.startsWith("get") && 'A' <= getMethodName.charAt(3)
                         && 'Z' >= getMethodName.charAt(3))
                {
                    propertyName = Character.toLowerCase(getMethodName.charAt(3))
                                   + getMethodName.substring(4);
                }
                else
                {
                    propertyName = getMethodName;
                }

                // The return type is written by simple name. This relies on getClassesToImport,
                // which needs no import for primitives or java.lang types.
                writer.write("	public " + dataType.getSimpleName() + " " + getMethodName
                             + "(IStripingContext ctx) \n" + "	{\n"
                             + "		String value = getHelper().getConfigurationValue(" + "\""
                             + propertyName + "\", ctx);\n"
                             + "		return getHelper().convertIfNecessary(value, "
                             + dataType.getCanonicalName() + ".class);\n" + ""
                             );
                writer.write("	}\n\n");
            }

            writer.write("}\n");

        }

        finally
        {
            // Closing in finally releases the file even when a method fails validation. The partly
            // written file is left on disk.
            writer.close();
        }

    }

    /**
     * Generates methods for collection values
     * 
     * @param method
     * @param writer
     * @return true if a list method was written - false otherwise
     * @throws IOException
     */
    private boolean tryGenerateListMethod(Method method, FileWriter writer) throws IOException
    {
        // List methods are generated only when started with -t=true.
        if (!m_isListMethodSupported)
        {
            // list method is not supported by the current config helper
            return false;
        }
        final Class<?> clazz = method.getDeclaringClass();
        final String methodName = method.getName();
        final Type returnType = method.getGenericReturnType();
        final Class<?>[] args = method.getParameterTypes();

        if (methodName.startsWith("list"))
        {
            // "listFoo" gives property "Foo". That property is passed to listAllValuesOf with its
            // case unchanged.
            final String property = methodName.substring(4);
            final Method propertyMethod = verifyPropertyMethodExists(property, clazz);

            // The return type is checked before the argument count.
            verifyDeclarationsMatch(method, propertyMethod);

            if (args.length > 0)
            {
                throw new ConfigurationException(
                        "A list Method can not take any arguments. [" + method.getName() + "] ");

            }

            // This cast cannot fail here, because verifyDeclarationsMatch has already thrown
            // unless the return type is parameterized.
            Type returns =
                    ((ParameterizedType) returnType).getActualTypeArguments()[0];
            String returnsClass = returns.toString();
            String rawClass = null;
            Class<?> collectionType = null;
            // Three element shapes are handled. Set<List<Integer>> gives rawClass java.util.List
            // and collectionType java.lang.Integer. A plain Set<Integer> gives rawClass and
            // returnsClass java.lang.Integer. A generic array element gives its component's
            // canonical name plus "[]".
            if (returns instanceof GenericArrayType)
            {
                rawClass =
                        ((Class) ((GenericArrayType) returns).getGenericComponentType())
                                .getCanonicalName() + "[]";
            }
            else if (returns instanceof ParameterizedType)
            {
                // it is an element type. Resolve to raw type.
                final Class<?> collectionClass =
                        (Class<?>) ((ParameterizedType) returns).getRawType();
                if (Collection.class.isAssignableFrom(collectionClass))
                {
                    // The element type argument is cast straight to Class.
                    collectionType =
                            (Class<?>) ((ParameterizedType) returns)
                                    .getActualTypeArguments()[0];
                }
                rawClass = collectionClass.getCanonicalName();
            }
            else
            {
                rawClass = ((Class) (returns)).getCanonicalName();

                returnsClass = rawClass;
            }

            // Example output: public Set<java.lang.Integer> listFoo() returning
            // (Set)getHelper().listAllValuesOf("Foo", java.lang.Integer.class). The extra element
            // class argument is added only for collection-typed elements.
            final String methodText =
                    "    public Set<" + returnsClass + "> " + methodName + "()\n"
                    + "    {\n" + "        return (Set)getHelper().listAllValuesOf(\""
                    + property + "\", " + rawClass + ".class"
                    + (collectionType != null ? ", " + collectionType.getCanonicalName()
                                                + ".class" : "") + ");\n"
                    + "        \n" + "    }\n";

            writer.write(methodText);

            return true;
        }

        return false;
    }

    /**
     * Throws ConfigurationException. If the return type of <code>method</code> does not match
     * the return type of the <code>propertyMethod</code>
     * 
     * @param method
     * @param propertyMethod
     */
    private void verifyDeclarationsMatch(Method method, Method propertyMethod)
    {
        final Class<?> methodReturnType = method.getReturnType();
        final Class<?> propertyReturnType = propertyMethod.getReturnType();

        final Type type = method.getGenericReturnType();

        final Type propertyGenericType = propertyMethod.getGenericReturnType();
        // A list method passes only if it returns Set or a subtype, and its element type equals
        // the generic return type of the matching property getter.
        if (Set.class.isAssignableFrom(methodReturnType)
            && genericTypeMatches(type, propertyGenericType))
        {
            return;
        }
        throw new ConfigurationException("Return type of method [" + method.getName()
                                         + "] should be a java.util.Set<"
                                         + propertyReturnType.getCanonicalName() + ">");

    }

    /**
     * @param type
     * @param propertyReturnType
     * @return true if passed types match - false otherwise
     */
    private boolean genericTypeMatches(Type type, Type propertyReturnType)
    {
        if (type instanceof ParameterizedType)
        {
            final Type typeToCompare =
                    ((ParameterizedType) type).getActualTypeArguments()[0];
            if (typeToCompare instanceof GenericArrayType)
            {
                return (((GenericArrayType) typeToCompare).getGenericComponentType() == ((Class) propertyReturnType)
                        .getComponentType());
            }
            else
            {
                return typeToCompare.equals(propertyReturnType);
            }

        }
        return false;
    }

    /**
     * @param property
     * @param clazz
     * @return the property method; throws ConfigurationException if none exists
     */
    private Method verifyPropertyMethodExists(String property, Class clazz)
    {

        Method propertyMethod = null;
        
        
        // Lookup order is getFoo, then isFoo, then foo, each taking one IStripingContext. Lookup
        // failures are swallowed so the next form is tried. For a method named just "list" the
        // property is empty, charAt(0) throws inside the try, and the ConfigurationException below
        // is reached.
        try
        {
            propertyMethod =
                    clazz.getMethod("get" + property, IStripingContext.class);
        }
        catch (Exception e)
        {
        }
        if (propertyMethod == null)
        {
            try
            {
                propertyMethod =
                        clazz.getMethod("is" + property, IStripingContext.class);
            }
            catch (Exception e)
            {
            }
        }
        if (propertyMethod == null)
        {
            try
            {
                propertyMethod =
                        clazz.getMethod(Character.toLowerCase(property.charAt(0))
                                        + property.substring(1), IStripingContext.class);
            }
            catch (Exception e)
            {
            }
        }

        if (propertyMethod == null)
        {
            throw new ConfigurationException("No property found for list method = "
                                             + "list" + property);

        }
        return propertyMethod;
    }

    /**
     * @param writer
     * @throws IOException
     */
    private void writeMethodsToSupportEnumeratingValues(FileWriter writer)
            throws IOException
    {
        writer
                .write("    public <T> Set<T> listAllValuesOf(String property, Class<T> cls)\n");
        writer

                .write("    {\n"
                       + "        return getHelper().getMetaData().getAllValuesOf(property, cls); \n"
                       + "    }\n\n");
        writer
                .write("    public <T extends Collection> Set<T> listAllValuesOf(String property, Class<T> cls, Class<?> rawType)\n    {\n        return getHelper().getMetaData().getAllValuesOf(property, cls, rawType);\n    }\n\n");
    }

    /**
     * Returns the set of classes to import
     * 
     * @param iface
     * @return Set of classes to import
     */
    private Set<Class> getClassesToImport(Class iface)
    {
        // A TreeSet ordered by full name removes duplicate imports and keeps their order fixed.
        final Set<Class> classes = new TreeSet<Class>(new Comparator<Class>()
        {
            public int compare(Class first, Class second)
            {
                return first.getName().compareTo(second.getName());
            }

        });
        // Always imported because the generated listAllValuesOf signature refers to Collection.
        classes.add(Collection.class);
        for (Method method : iface.getMethods())
        {
            Class returnType = method.getReturnType();
            while (returnType.isArray())
            {
                returnType = returnType.getComponentType();
            }
            if (isImportCandidate(returnType))
            {
                classes.add(returnType);
            }
            for (Class cls : method.getParameterTypes())
            {
                if (isImportCandidate(cls))
                {
                    classes.add(cls);
                }
            }
        }
        return classes;
    }

    /**
     * @return Returns true if the passed class is not primitive, has a package, and is neither in
     *         java.lang nor in the configuration package - false otherwise
     * @param cls
     */
    public boolean isImportCandidate(final Class cls)
    {
        // Arrays and primitives have no package and are skipped. Configuration-package classes are
        // excluded because the generated file imports that package with a wildcard.
        return !cls.isPrimitive() && cls.getPackage() != null && m_lang != cls.getPackage()
               && m_config != cls.getPackage();
    }

}
