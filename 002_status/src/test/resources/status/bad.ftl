<request name="${undefinedName}"/>
