package com.ixrezo.e3.data.financetypes.defn.v2;

import com.ixrezo.e3.es.succ.service.messages.IMessage;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for ConvertedCurrencyAmountType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ConvertedCurrencyAmountType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="NativeCurrencyAmount" type="{urn:expedia:e3:data:financetypes:defn:v2}CurrencyAmountType"/>
 *         &lt;element name="ConvertedCurrencyAmount" type="{urn:expedia:e3:data:financetypes:defn:v2}CurrencyAmountType"/>
 *         &lt;element name="ConversionDataSourceID" type="{http://www.w3.org/2001/XMLSchema}long" xmlns:baseNamespace2="urn:expedia:e3:data:basetypes:defn:v2"/>
 *         &lt;element name="ConversionDateTime" type="{http://www.w3.org/2001/XMLSchema}dateTime" xmlns:baseNamespace2="urn:expedia:e3:data:timetypes:defn:v2"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConvertedCurrencyAmountType", propOrder = { "nativeCurrencyAmount", "convertedCurrencyAmount", "conversionDataSourceID", "conversionDateTime" })
public class ConvertedCurrencyAmountType implements IMessage
{

    // Only the two amounts, the data source and the time are kept. No rate is stored, and nothing
    // here checks that the amounts or currencies agree with each other.
    @XmlElement(name = "NativeCurrencyAmount", required = true)
    protected CurrencyAmountType   nativeCurrencyAmount;
    @XmlElement(name = "ConvertedCurrencyAmount", required = true)
    protected CurrencyAmountType   convertedCurrencyAmount;
    // Qualified with the basetypes namespace, not this package's namespace. As a primitive long it
    // is always written and is 0 when unset, even though the annotation lacks required = true.
    @XmlElement(name = "ConversionDataSourceID", namespace = "urn:expedia:e3:data:basetypes:defn:v2")
    protected long                 conversionDataSourceID;
    // Qualified with the timetypes namespace. XMLGregorianCalendar is mutable and the getter
    // returns the stored instance, so changing the returned object changes this message.
    @XmlElement(name = "ConversionDateTime", namespace = "urn:expedia:e3:data:timetypes:defn:v2", required = true)
    protected XMLGregorianCalendar conversionDateTime;

    /**
     * Gets the value of the nativeCurrencyAmount property.
     * 
     * @return possible object is
     *         {@link CurrencyAmountType }
     * 
     */
    public CurrencyAmountType getNativeCurrencyAmount()
    {
        return nativeCurrencyAmount;
    }

    /**
     * Sets the value of the nativeCurrencyAmount property.
     * 
     * @param value
     *            allowed object is
     *            {@link CurrencyAmountType }
     * 
     */
    public void setNativeCurrencyAmount(CurrencyAmountType value)
    {
        this.nativeCurrencyAmount = value;
    }

    /**
     * Gets the value of the convertedCurrencyAmount property.
     * 
     * @return possible object is
     *         {@link CurrencyAmountType }
     * 
     */
    public CurrencyAmountType getConvertedCurrencyAmount()
    {
        return convertedCurrencyAmount;
    }

    /**
     * Sets the value of the convertedCurrencyAmount property.
     * 
     * @param value
     *            allowed object is
     *            {@link CurrencyAmountType }
     * 
     */
    public void setConvertedCurrencyAmount(CurrencyAmountType value)
    {
        this.convertedCurrencyAmount = value;
    }

    /**
     * Gets the value of the conversionDataSourceID property.
     * 
     */
    public long getConversionDataSourceID()
    {
        return conversionDataSourceID;
    }

    /**
     * Sets the value of the conversionDataSourceID property.
     * 
     */
    public void setConversionDataSourceID(long value)
    {
        this.conversionDataSourceID = value;
    }

    /**
     * Gets the value of the conversionDateTime property.
     * 
     * @return possible object is
     *         {@link XMLGregorianCalendar }
     * 
     */
    public XMLGregorianCalendar getConversionDateTime()
    {
        return conversionDateTime;
    }

    /**
     * Sets the value of the conversionDateTime property.
     * 
     * @param value
     *            allowed object is
     *            {@link XMLGregorianCalendar }
     * 
     */
    public void setConversionDateTime(XMLGregorianCalendar value)
    {
        this.conversionDateTime = value;
    }

}
