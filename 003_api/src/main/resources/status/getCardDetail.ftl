<soapenv:Envelope xmlns:soapenv="http://schemas.xmlsoap.org/soap/envelope/">
  <soapenv:Body>
    <GetCardDetailRQ xmlns="urn:expedia:e3:es:succ:service:messages:getcarddetail:v1"
        xmlns:succ="urn:expedia:e3:es:succ:service:messages:succtypes:v1"
        xmlns:msg="urn:expedia:e3:data:messagetypes:defn:v2">
      <succ:TrackingInfo><Authentication><Name>e3status-${UUID.randomUUID()}</Name></Authentication></succ:TrackingInfo>
      <msg:MessageInfo msg:MessageNameString="GetCardDetailRQ" msg:MessageVersion="1"/>
      <succ:CreditCardID>${creditCardId}</succ:CreditCardID>
    </GetCardDetailRQ>
  </soapenv:Body>
</soapenv:Envelope>
