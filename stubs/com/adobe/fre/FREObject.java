package com.adobe.fre;

/**
 * Stand-in for the AIR runtime's extension API: one ActionScript value, a String, a Number or a
 * Boolean. Reading it as another kind throws FRETypeMismatchException.
 */
public class FREObject
{
	private final Object value;

	public FREObject( Object value )
	{
		this.value = value;
	}

	public String getAsString() throws FRETypeMismatchException, FREInvalidObjectException, FREWrongThreadException
	{
		return (String) as( String.class );
	}

	public int getAsInt() throws FRETypeMismatchException, FREInvalidObjectException, FREWrongThreadException
	{
		return ( (Number) as( Number.class ) ).intValue();
	}

	public double getAsDouble() throws FRETypeMismatchException, FREInvalidObjectException, FREWrongThreadException
	{
		return ( (Number) as( Number.class ) ).doubleValue();
	}

	public boolean getAsBool() throws FRETypeMismatchException, FREInvalidObjectException, FREWrongThreadException
	{
		return (Boolean) as( Boolean.class );
	}

	/**
	 * Only the kind is checked. This stub never throws FREInvalidObjectException or
	 * FREWrongThreadException, which the AIR runtime throws for an invalid object or a call from
	 * another thread.
	 */
	private Object as( Class<?> kind ) throws FRETypeMismatchException
	{
		if( !kind.isInstance( value ) )
			throw new FRETypeMismatchException();
		return value;
	}
}
