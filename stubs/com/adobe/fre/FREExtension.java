package com.adobe.fre;

/** Stand-in for the AIR runtime's extension API: the entry point the runtime loads. */
public interface FREExtension
{
	void initialize();

	FREContext createContext( String contextType );

	void dispose();
}
