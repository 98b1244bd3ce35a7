/*
 * Treats a request's payload as a FreeMarker template and replaces it with the rendered output.
 * The Configuration is built on first use and cached for the life of the instance. Rendering uses
 * the values given to setTemplateValues plus a UUID entry that exposes the static methods of
 * java.util.UUID, so a payload of ${UUID.randomUUID()} becomes a fresh random UUID string.
 */
package com.ixrezo.e3.es.payment.common.status.processor;

import com.ixrezo.e3.es.payment.common.status.sender.PayloadSenderRequest;

import freemarker.ext.beans.BeansWrapper;
import freemarker.template.Configuration;
import freemarker.template.DefaultObjectWrapper;
import freemarker.template.Template;
import freemarker.template.TemplateException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.util.HashMap;
import java.util.Map;

public class TemplatePreProcessor implements IPayloadProcessor<PayloadSenderRequest> {

    private Configuration m_configuration;
    private Map<String, Object> m_templateValues = new HashMap<String, Object>();

    @Override
    public void process(PayloadSenderRequest request) {
        Configuration conf = getConfiguration();
        try {
            // The bytes are decoded here and encoded again below with the platform default
            // charset, because neither the reader nor the writer names one.
            Reader reader = new InputStreamReader(new ByteArrayInputStream(request.getPayload()));
            Template template = new Template(null, reader, conf, null);

            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            Writer out = new OutputStreamWriter(bos);
            // This put writes into whatever map setTemplateValues supplied and replaces any caller
            // value under the UUID key.
            m_templateValues.put("UUID", BeansWrapper.getDefaultInstance().getStaticModels().get("java.util.UUID"));
            template.process(m_templateValues, out);
            // The writer buffers its output, so it must be flushed before the byte array is read
            // or the rendered payload comes out short.
            out.flush();
            request.setPayload(bos.toByteArray());
        } catch (IOException e) {
            throw new ProcessorException("Exception during template creation: " + e.getLocalizedMessage(), e);
        } catch (TemplateException e) {
            throw new ProcessorException("Exception during template processing: " + e.getLocalizedMessage(), e);
        }
    }

    private Configuration getConfiguration() {
        if (m_configuration == null) {
            m_configuration = new Configuration();
            m_configuration.setObjectWrapper(new DefaultObjectWrapper());
        }

        return m_configuration;
    }

    public void setTemplateValues(Map<String, Object> templateValues) {
        m_templateValues = templateValues;
    }
}
