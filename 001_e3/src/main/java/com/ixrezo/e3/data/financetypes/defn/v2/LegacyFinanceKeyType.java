package com.ixrezo.e3.data.financetypes.defn.v2;

import com.ixrezo.e3.es.succ.service.messages.IMessage;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for LegacyFinanceKeyType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="LegacyFinanceKeyType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="LegacyMonetaryClassID" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="LegacyMonetaryCalculationSystemID" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="LegacyMonetaryCalculationID" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LegacyFinanceKeyType", propOrder = { "legacyMonetaryClassID", "legacyMonetaryCalculationSystemID", "legacyMonetaryCalculationID" })
public class LegacyFinanceKeyType implements IMessage
{

    // All three IDs are primitive longs. Once this key is present they are always written, and a
    // missing element reads back as 0, so 0 cannot be told apart from absent. To leave the whole
    // key out, keep CostType's legacyFinanceKey null.
    @XmlElement(name = "LegacyMonetaryClassID")
    protected long              legacyMonetaryClassID;
    @XmlElement(name = "LegacyMonetaryCalculationSystemID")
    protected long              legacyMonetaryCalculationSystemID;
    @XmlElement(name = "LegacyMonetaryCalculationID")
    protected long              legacyMonetaryCalculationID;

    /**
     * Gets the value of the legacyMonetaryClassID property.
     * 
     */
    public long getLegacyMonetaryClassID()
    {
        return legacyMonetaryClassID;
    }

    /**
     * Sets the value of the legacyMonetaryClassID property.
     * 
     */
    public void setLegacyMonetaryClassID(long value)
    {
        this.legacyMonetaryClassID = value;
    }

    /**
     * Gets the value of the legacyMonetaryCalculationSystemID property.
     * 
     */
    public long getLegacyMonetaryCalculationSystemID()
    {
        return legacyMonetaryCalculationSystemID;
    }

    /**
     * Sets the value of the legacyMonetaryCalculationSystemID property.
     * 
     */
    public void setLegacyMonetaryCalculationSystemID(long value)
    {
        this.legacyMonetaryCalculationSystemID = value;
    }

    /**
     * Gets the value of the legacyMonetaryCalculationID property.
     * 
     */
    public long getLegacyMonetaryCalculationID()
    {
        return legacyMonetaryCalculationID;
    }

    /**
     * Sets the value of the legacyMonetaryCalculationID property.
     * 
     */
    public void setLegacyMonetaryCalculationID(long value)
    {
        this.legacyMonetaryCalculationID = value;
    }

}
