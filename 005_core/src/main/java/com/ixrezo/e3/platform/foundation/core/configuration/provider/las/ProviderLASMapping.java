/*
 * Reads one XML mapping file and turns it into per-family workers that other configuration code
 * can attach. Loading walks the root's familyMap element, registering each named family centrally;
 * for each setting child, it records the setting's name on the family and the element's text as
 * that setting's value on the family's worker. After loading, the provider registers itself under
 * the common prefix of all the family names it saw, and appendWorkers later hands the matching
 * worker to a FamilyWorker. setFilename must be called before afterPropertiesSet, which performs
 * both the load and the registration.
 */
package com.ixrezo.e3.platform.foundation.core.configuration.provider.las;

import com.ixrezo.e3.platform.foundation.core.configuration.ConfigurationException;
import com.ixrezo.e3.platform.foundation.core.configuration.frontend.ConfigurationCentralStatic;
import com.ixrezo.e3.platform.foundation.core.configuration.frontend.internal.FamilyWorker;
import com.ixrezo.e3.platform.foundation.core.configuration.provider.common.AbstractXMLProvider;
import com.ixrezo.e3.platform.foundation.core.configuration.provider.common.ConfigurationMap;
import com.ixrezo.e3.platform.foundation.core.configuration.provider.common.ConfigurationProviderUtils;
import com.ixrezo.e3.platform.foundation.core.configuration.provider.common.Family;
import com.ixrezo.e3.platform.foundation.core.configuration.provider.common.IProviderSource;

import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.InitializingBean;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * File containing map of families to a value from another family's setting
 */
public class ProviderLASMapping extends AbstractXMLProvider
implements IProviderSource, InitializingBean {
    /** log4j logger */
    private static Logger s_logger
        = Logger.getLogger( ProviderLASMapping.class );
    /** Filename to load. */
    private String         m_filename;
    /** Common prefix from this set of mapping config files. */
    private String         m_familyPrefix = null;
    /** Contains the family/value pair information. */
    private Map < String, ProviderLASMappingWorker > m_map = new ConfigurationMap < String, ProviderLASMappingWorker > ();

    /**
     * Append a new worker to the list.
     * 
     * @param familyName ==> familyName
     * @param familyWorker ==> worker to append.
     */
    @Override
    public void appendWorkers( String familyName, FamilyWorker familyWorker )
    {
        // Families not named in this file have no worker, so the call adds nothing for them.
        ProviderLASMappingWorker worker
        = m_map.get( familyName );
        if( null != worker )
        {
            familyWorker.addWorker( worker );
        }
    }

    
    
    /**
     * Load the mapping file
     * and define the mapping of families to values.
     */
    private void load()
    {
        String loadingFile = "Loading '" + m_filename + "'";
        s_logger.debug( loadingFile );

        // Any failure, from opening the document to registering a family or setting, is logged and
        // rethrown as a ConfigurationException that names the file.
        try
        {
            Document document = ConfigurationProviderUtils.openDocument( m_filename );
            Element rootElement = document.getDocumentElement();
            
            // Settings are read only from family elements directly under the root's familyMap
            // child.
            Node node = getChildElement( rootElement, "familyMap" );
            
            ChildNodeIterator iterFamily
            = new ChildNodeIterator( node, "family" );
            
            while( iterFamily.hasNext() )
            {
                Node nodeFamily = ( Node )iterFamily.next();
                String familyName = getNodeAttribute( nodeFamily, "name" );
                s_logger.debug( "Found family " + familyName );
                ConfigurationCentralStatic.addFamily( familyName );
                
                // The prefix starts as null and is narrowed by each family name; a file with no
                // families leaves it null when the provider registers.
                m_familyPrefix = ConfigurationProviderUtils.getCommonPrefix( m_familyPrefix, familyName );
                
                Family family
                    = ConfigurationCentralStatic.getFamily( familyName );
                ProviderLASMappingWorker worker
                    = m_map.get( familyName );
                // A family repeated in the file reuses its worker, so its settings accumulate on
                // that one worker.
                if( null == worker )
                {
                    worker = new ProviderLASMappingWorker();
                    worker.setFamilyName( familyName );
                    m_map.put( familyName, worker );
                }
                ChildNodeIterator iterSetting
                = new ChildNodeIterator( nodeFamily, "setting" );
                while( iterSetting.hasNext() )
                {
                    Node nodeSetting = ( Node )iterSetting.next();
                    String settingName = getNodeAttribute( nodeSetting, "name" );
                    String newFullName = getNodeValue( nodeSetting );
                    // Only the setting name is registered on the family, with the other four
                    // arguments left null; the mapped value lives solely in the worker.
                    family.addSetting( settingName,
                                       null,
                                       null,
                                       null,
                                       null
                                       );
                    worker.setSettingValue( settingName, newFullName );
                    s_logger.debug( "Found setting " + settingName +
                            " = " + newFullName  );
                }
            }
        }
        catch( Exception e )
        {
            String message = loadingFile + " failed with " + e.toString();
            s_logger.error( message );
            throw new ConfigurationException( message, e );
        }
    }
    
    /**
     * Report to the central store of this provider for aggregation.
     */
    @Override
    public void afterPropertiesSet() throws Exception
    {
        load();
        // Registration must follow load, because the prefix passed here is computed while the
        // families are read.
        ConfigurationCentralStatic.registerProvider( m_familyPrefix, this, false);
    }

    
    
    /**
     * @see #m_filename */
    public String getFilename()
    {
        return m_filename;
    }

    
    
    /**
     * @see #m_filename */
    public void setFilename( String filename )
    {
        this.m_filename = filename;
    }
}
