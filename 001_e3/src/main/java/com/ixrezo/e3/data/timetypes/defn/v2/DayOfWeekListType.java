package com.ixrezo.e3.data.timetypes.defn.v2;

import com.ixrezo.e3.es.succ.service.messages.IMessage;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This optional structure may be provided by the Supplier to indicate specific days of the week where the Rate is available for sale.
 * <p/>
 * <p>
 * Java class for DayOfWeekListType complex type.
 * <p/>
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p/>
 * <pre>
 * &lt;complexType name="DayOfWeekListType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="DayOfWeek" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="7"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DayOfWeekListType", propOrder = {
    "dayOfWeek"
})
public class DayOfWeekListType implements IMessage {

    /**
     * The day of the week where the Rate is available for sale.  Multiple days of the week are supported.
     * <xs:element ref="DayOfWeek" maxOccurs="7"/>
     *
     */
    @XmlElement(name = "DayOfWeek", required = true)
    protected List<String> dayOfWeek;

    // Creates the list on first access, so callers never get null and can add to it directly. That
    // is why there is no setter. An empty list marshals with no DayOfWeek elements, and the schema
    // limit of seven entries is not checked here.
    public List<String> getDayOfWeek() {
        if (this.dayOfWeek == null) {
            this.dayOfWeek = new ArrayList<>();
        }
        return this.dayOfWeek;
    }

}
