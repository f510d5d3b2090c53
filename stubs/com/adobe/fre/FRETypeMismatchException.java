package com.adobe.fre;

/** Stand-in for the AIR runtime's extension API: a checked error when reading an FREObject. */
public class FRETypeMismatchException extends Exception
{
}
