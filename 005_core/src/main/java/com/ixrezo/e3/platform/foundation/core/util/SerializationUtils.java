/*
 * Turns a Serializable object into Java serialization bytes and back, each time through a buffered
 * object stream over an in-memory byte array.
 */
package com.ixrezo.e3.platform.foundation.core.util;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class SerializationUtils
{
	private SerializationUtils()
	{
	}
	
	public static byte[] serializeMessage(final Serializable message) throws IOException
	{
		final ByteArrayOutputStream bos = new ByteArrayOutputStream();
		ObjectOutputStream oos = null;
		try
		{
			oos = new ObjectOutputStream(new BufferedOutputStream(bos));
			oos.writeObject(message);
		}
		finally
		{
			// Closing the object stream also flushes its buffer into bos, so the bytes must be
			// read only after this close.
			if (oos != null)
			{
				oos.close();
			}
		}
		return bos.toByteArray();
	}
	
	public static Serializable deserializeMessage(final byte[] databytes) throws IOException, ClassNotFoundException
	{
		// Null or empty input gives null instead of a failure from reading a stream header.
		if ((databytes == null) || (databytes.length == 0))
		{
			return null;
		}
		
		final ByteArrayInputStream bis = new ByteArrayInputStream(databytes);
		ObjectInputStream ois = null;
		Object object = null;
		
		try
		{
			ois = new ObjectInputStream(new BufferedInputStream(bis));
			object = ois.readObject();
		}
		finally
		{
			if (ois != null)
			{
				ois.close();
			}
		}
		
		// A deserialized null passes through as null.
		if ((object == null) || (object instanceof Serializable))
		{
			return (Serializable) object;
		}
		else
		{
			throw new IllegalArgumentException("Unexpected message deserialized, message type: "
					+ object.getClass().getName());
		}
	}
}
