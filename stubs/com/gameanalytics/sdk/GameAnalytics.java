/*
 * Unlike the GameAnalytics SDK, which sends events to its collector, each method here sends
 * nothing and only appends one line to calls.
 */
package com.gameanalytics.sdk;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the GameAnalytics SDK, whose collector server can't be had: it sends nothing and
 * keeps each call it receives, in order, as one line with the method's name and its arguments.
 */
public class GameAnalytics
{
	/**
	 * Unlike the SDK, which has no such list, this static list is shared by every caller and grows
	 * until cleared.
	 */
	public static final List<String> calls = new ArrayList<String>();

	private static void keep( String method, Object... args )
	{
		calls.add( method + Arrays.toString( args ) );
	}

	public static void configureBuild( String build ) { keep( "configureBuild", build ); }

	public static void initializeWithGameKey( Activity activity, String gameKey, String secretKey ) { keep( "initializeWithGameKey", activity, gameKey, secretKey ); }

	public static void setEnabledInfoLog( boolean enabled ) { keep( "setEnabledInfoLog", enabled ); }

	public static void setEnabledVerboseLog( boolean enabled ) { keep( "setEnabledVerboseLog", enabled ); }

	public static void configureAvailableCustomDimensions01( StringVector values ) { keep( "configureAvailableCustomDimensions01", values ); }

	public static void configureAvailableCustomDimensions02( StringVector values ) { keep( "configureAvailableCustomDimensions02", values ); }

	public static void configureAvailableCustomDimensions03( StringVector values ) { keep( "configureAvailableCustomDimensions03", values ); }

	public static void configureAvailableResourceCurrencies( StringVector values ) { keep( "configureAvailableResourceCurrencies", values ); }

	public static void configureAvailableResourceItemTypes( StringVector values ) { keep( "configureAvailableResourceItemTypes", values ); }

	public static void setCustomDimension01( String value ) { keep( "setCustomDimension01", value ); }

	public static void setCustomDimension02( String value ) { keep( "setCustomDimension02", value ); }

	public static void setCustomDimension03( String value ) { keep( "setCustomDimension03", value ); }

	public static void addDesignEventWithEventId( String eventId ) { keep( "addDesignEventWithEventId", eventId ); }

	public static void addDesignEventWithEventId( String eventId, double value ) { keep( "addDesignEventWithEventId", eventId, value ); }

	public static void addBusinessEventWithCurrency( String currency, int amount, String itemType, String itemId, String cartType, String receiptInfo, String receipt, String signature )
	{
		keep( "addBusinessEventWithCurrency", currency, amount, itemType, itemId, cartType, receiptInfo, receipt, signature );
	}

	public static void addErrorEventWithSeverity( GAErrorSeverity severity, String message ) { keep( "addErrorEventWithSeverity", severity, message ); }

	public static void addProgressionEventWithProgressionStatus( GAProgressionStatus status, String progression01, String progression02, String progression03 )
	{
		keep( "addProgressionEventWithProgressionStatus", status, progression01, progression02, progression03 );
	}

	public static void addProgressionEventWithProgressionStatus( GAProgressionStatus status, String progression01, String progression02, String progression03, int score )
	{
		keep( "addProgressionEventWithProgressionStatus", status, progression01, progression02, progression03, score );
	}

	public static void addResourceEventWithFlowType( GAResourceFlowType flow, String currency, float amount, String itemType, String itemId )
	{
		keep( "addResourceEventWithFlowType", flow, currency, amount, itemType, itemId );
	}
}
