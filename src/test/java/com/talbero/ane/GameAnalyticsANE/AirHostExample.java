/*
 * Runs as one Robolectric test that builds, initializes and disposes the extension the way the AIR
 * runtime would. Between those steps it calls each registered function by name with plain Java
 * values, in the order a game uses them: logs, lists, init, dimensions, then events. It asserts
 * nothing; it prints the log output and the recorded GameAnalytics calls.
 */
package com.talbero.ane.GameAnalyticsANE;

import android.app.Activity;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.gameanalytics.sdk.GameAnalytics;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Does the AIR runtime's part, as a game would drive the extension, and prints what the
 * GameAnalytics stand-in kept. Run it with the README's example command.
 */
@RunWith(RobolectricTestRunner.class)
public class AirHostExample
{
	private Map<String,FREFunction> functions;
	private FREContext context;

	/**
	 * Wraps each Java value in an FREObject, so strings, numbers and booleans arrive as
	 * ActionScript would send them.
	 */
	private void call( String name, Object... values )
	{
		FREObject[] args = new FREObject[values.length];
		for( int i = 0; i < values.length; i++ )
			args[i] = new FREObject( values[i] );
		functions.get( name ).call( context, args );
	}

	@Test
	public void run()
	{
		ShadowLog.stream = System.out;
		// GameAnalytics.calls is static and shared in the JVM, so clearing it keeps lines from
		// earlier runs out of the printout.
		GameAnalytics.calls.clear();

		GameAnalyticsANEExtension extension = new GameAnalyticsANEExtension();
		extension.initialize();
		context = extension.createContext( "" );
		// The activity must be set before initGameAnalytics, which hands the context's activity to
		// initializeWithGameKey.
		context.setActivity( Robolectric.buildActivity( Activity.class ).setup().get() );
		functions = context.getFunctions();

		call( "enableLogs", true, false );
		// The trailing bar in the first list adds no entry, and the empty third list is not sent,
		// as listRule in GameAnalyticsANETest shows.
		call( "initDimensions", "ios|android|", "whale|dolphin", "" );
		call( "initResources", "gems|gold", "boost|lives" );
		call( "initGameAnalytics", "game-key", "secret-key", "1.2.0" );
		call( "setDimension01", "android" );
		call( "setDimension02", "whale" );
		call( "setDimension03", "" );
		call( "sendDesignEvent", "level:kill:boss", 3.5 );
		call( "sendDesignEvent", "menu:open" );
		// Receipt comes before receiptInfo here; the recorded line shows them in the SDK's order,
		// receiptInfo first.
		call( "sendBusinessEvent", "USD", 99, "boost", "boost01", "shop", "receipt", "receiptInfo", "signature" );
		call( "sendErrorEvent", "out of memory", "critical" );
		call( "sendProgressionEvent", "complete", "world01", "stage01", "level01", 120 );
		// A score of -1 selects the progression call without a score.
		call( "sendProgressionEvent", "start", "world01", "stage02", "", -1 );
		call( "sendResourceEvent", "source", "gold", 50, "reward", "chest" );

		context.dispose();
		extension.dispose();

		System.out.println( "GameAnalytics stand-in kept:" );
		for( String line : GameAnalytics.calls )
			System.out.println( "  " + line );
	}
}
