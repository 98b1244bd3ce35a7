package com.ixrezo.e3.es.payment.common.status.api.util;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;
import com.thoughtworks.xstream.io.json.JsonHierarchicalStreamDriver;
import com.thoughtworks.xstream.io.xml.DomDriver;
import com.thoughtworks.xstream.mapper.Mapper;
import com.thoughtworks.xstream.mapper.MapperWrapper;

import java.util.Locale;
import java.util.Map;

/**
 * A wrapper to provide a pre-configured XStream object for serializing the status to either XML or JSON.
 * 
 */
public class XStreamSerializer {
	
	private XStreamSerializer() {}
	
	/**
	 * Converter that writes Maps as key/value property nodes. Unmarshalling is not supported.
	 * 
	 */
	@SuppressWarnings("unchecked")
	public static class MapEntryConverter implements Converter {
		
		/**
		 * Matches every Map implementation, so all maps are written the same way.
		 */
		public boolean canConvert(Class type) {
			return java.util.Map.class.isAssignableFrom(type);
		}
		
		/**
		 * Each entry becomes a property node with key and value children holding toString() text.
		 * An empty map writes no children, and a null key or value throws NullPointerException.
		 */
		public void marshal(Object value, HierarchicalStreamWriter writer, MarshallingContext context) {
			final Map<Object, Object> map = (Map<Object, Object>) value;
			for (final Map.Entry<Object, Object> entry : map.entrySet()) {
				writer.startNode("property");
				writer.startNode("key");
				writer.setValue(entry.getKey().toString());
				writer.endNode();
				writer.startNode("value");
				writer.setValue(entry.getValue().toString());
				writer.endNode();
				writer.endNode();
			}
		}

		public Object unmarshal(HierarchicalStreamReader reader, UnmarshallingContext context) {
			throw new IllegalStateException("Unmarshal not supported");
		}
	}
	
	/**
	 * Mapper that strips misleading package names from class declarations and
	 * - uses non-capitalized non-package names for class declarations.
	 * - removes the underscore prefix of member names for serialization of class fields.
	 *
	 */
	private static class PackageStrippingMapper extends MapperWrapper {

		public PackageStrippingMapper(Mapper wrapped) {
			super(wrapped);
		}
		
		/**
		 * Serialize the given object type as a shortened, lower-case-first name.
		 */
		@Override
		public String serializedClass(Class type) {
			// For example, ServiceStatus becomes "serviceStatus" and any Map becomes "". An
			// anonymous class has an empty simple name.
			final StringBuilder sb = new StringBuilder(64);
			// Map types get an empty name.
			if (!java.util.Map.class.isAssignableFrom(type)) {
				final String typeName = type.getSimpleName();
				if (typeName.length() > 0) {
					sb.append(typeName.substring(0, 1).toLowerCase(Locale.US)).append(typeName.substring(1));
				} else {
					sb.append(typeName); // Empty string is the most sane thing here.
				}
			}
			return sb.toString();
		}
		
		/**
		 * Strip the prefix up to the first underscore from the member name, leaving the field name.
		 */
		@Override
		public String serializedMember(Class type, String memberName) {
			// Removes the first underscore and the one character before it, so "m_status" becomes
			// "status" and "_name" becomes "name". A name without an underscore is unchanged.
			return memberName.replaceFirst(".?_", "");
		}
	}
	
    /**
     * Extends on PackageStrippingMapper by using lower-case underscore field names (e.g. myVariable -> my_variable).
     *
     */
    private static class JSONExpediaStandardMapper extends PackageStrippingMapper {

            public JSONExpediaStandardMapper(Mapper wrapped) {
                    super(wrapped);
            }

            /**
             * Strips the underscore memberName prefix and converts the rest to lower-case underscore form.
             */
            @Override
            public String serializedMember(Class type, String memberName) {
                // For example, "m_lastUpdateTime" becomes "lastUpdateTime", then
                // "last_update_time".
                return super.serializedMember(type, memberName).replaceAll("(.)(\\p{Lu})", "$1_$2").toLowerCase();
            }
    }
    
    
	// These methods encapsulate the different XStream drivers for XML and JSON output.
	
	public static String toXML(Object input) {
		// A new XStream is built on every call, so no configuration is shared between calls.
		final XStream xstream = new XStream(new DomDriver()) {
			@Override
			protected MapperWrapper wrapMapper(MapperWrapper next) {
				return new PackageStrippingMapper(next); // chain for base package name trimming
			}
		};
		// Registered after construction, so it takes precedence over XStream's default map
		// handling.
		xstream.registerConverter(new MapEntryConverter());
		return xstream.toXML(input);
	}

	/**
	 * Serializes the input to JSON using the package stripping mapper.
	 */
	public static String toJSON(Object input) {
		// Unlike toXML, this writes repeated objects in full, so the object graph must not contain
		// cycles.
		final XStream xstream = new XStream(new JsonHierarchicalStreamDriver()) {
			@Override
			protected MapperWrapper wrapMapper(MapperWrapper next) {
				return new PackageStrippingMapper(next); // chain for base package name trimming
			}
		};
		xstream.registerConverter(new MapEntryConverter());
		// Write repeated objects in full instead of as references.
		xstream.setMode(XStream.NO_REFERENCES); 
		// The JSON driver makes toXML produce JSON here.
		return xstream.toXML(input);
	}
	
    /**
     * Same as toJSON, except that member names use lower-case underscore form. Class names stay
     * lower-case-first.
     */
    public static String toExpediaJSON(Object input) {
        final XStream xstream = new XStream(new JsonHierarchicalStreamDriver()) {
                @Override
                protected MapperWrapper wrapMapper(MapperWrapper next) {
                        return new JSONExpediaStandardMapper(next); // lowercase with underscores.
                }
        };
        xstream.registerConverter(new MapEntryConverter());
        // Write repeated objects in full instead of as references.
        xstream.setMode(XStream.NO_REFERENCES); 
        return xstream.toXML(input);
}
}
