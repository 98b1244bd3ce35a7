package com.ixrezo.e3.es.succ.service.messages;

import java.io.Serializable;

/**
 * Interface for SUCC Messages
 */
public interface IMessage extends Serializable { }
