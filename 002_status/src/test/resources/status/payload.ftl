<request id="${UUID.randomUUID()}" name="${name}"/>
