/*
 * Each test gets a fresh extension and context from setUp, then drives functions through a helper
 * that records one call at a time. The helper clears the shared GameAnalytics.calls, calls the
 * function, and returns a copy of the lines it kept, each a method name plus Arrays.toString of
 * its arguments. Tests check registration and disposal and each function's mapping to the SDK.
 * They also check the edge rules: list parsing, names mapped to enum constants with defaults,
 * score -1, wrong-kind arguments and amount truncation.
 */
package com.talbero.ane.GameAnalyticsANE;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;
import com.gameanalytics.sdk.GameAnalytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Drives the extension as the AIR runtime does and reads what the GameAnalytics stand-in kept. */
@RunWith(RobolectricTestRunner.class)
public class GameAnalyticsANETest
{
	private GameAnalyticsANEExtension extension;
	private FREContext context;

	@Before
	public void setUp()
	{
		extension = new GameAnalyticsANEExtension();
		extension.initialize();
		context = extension.createContext( "" );
	}

	private List<String> call( String name, Object... values )
	{
		FREObject[] args = new FREObject[values.length];
		for( int i = 0; i < values.length; i++ )
			args[i] = new FREObject( values[i] );
		// Clearing first leaves only this call's lines, and the copy returned keeps them after the
		// next clear.
		GameAnalytics.calls.clear();
		context.getFunctions().get( name ).call( context, args );
		return new ArrayList<String>( GameAnalytics.calls );
	}

	@Test
	public void lifecycle()
	{
		// createContext stores the new context in a static field; disposing the context clears it,
		// and so does disposing the extension.
		assertSame( context, GameAnalyticsANEExtension.context );
		// Comparing TreeSets ignores order but requires exactly these twelve names, with none
		// missing or extra.
		assertEquals( new TreeSet<String>( Arrays.asList( "initGameAnalytics", "initDimensions", "enableLogs",
				"setDimension01", "setDimension02", "setDimension03", "sendDesignEvent", "sendBusinessEvent",
				"sendErrorEvent", "sendProgressionEvent", "initResources", "sendResourceEvent" ) ),
				new TreeSet<String>( context.getFunctions().keySet() ) );
		context.dispose();
		assertNull( GameAnalyticsANEExtension.context );
		extension.createContext( "" );
		extension.dispose();
		assertNull( GameAnalyticsANEExtension.context );
	}

	@Test
	public void initGameAnalytics()
	{
		Activity activity = Robolectric.buildActivity( Activity.class ).setup().get();
		context.setActivity( activity );
		// The version is sent to configureBuild with "android " in front, and that call comes
		// before initialization.
		assertEquals( Arrays.asList( "configureBuild[android 1.2.0]", "initializeWithGameKey[" + activity + ", game, secret]" ),
				call( "initGameAnalytics", "game", "secret", "1.2.0" ) );
	}

	@Test
	public void enableLogs()
	{
		assertEquals( Arrays.asList( "setEnabledInfoLog[true]", "setEnabledVerboseLog[true]" ), call( "enableLogs", true, true ) );
	}

	@Test
	public void initDimensions()
	{
		// "c|" gives [c] because the empty part after the bar is dropped.
		assertEquals( Arrays.asList( "configureAvailableCustomDimensions01[[a, b]]", "configureAvailableCustomDimensions02[[c]]",
				"configureAvailableCustomDimensions03[[d, e]]" ), call( "initDimensions", "a|b", "c|", "d|e" ) );
	}

	@Test
	public void setDimensions()
	{
		assertEquals( Arrays.asList( "setCustomDimension01[a]" ), call( "setDimension01", "a" ) );
		assertEquals( Arrays.asList( "setCustomDimension02[b]" ), call( "setDimension02", "b" ) );
		assertEquals( Arrays.asList( "setCustomDimension03[c]" ), call( "setDimension03", "c" ) );
	}

	@Test
	public void initResources()
	{
		assertEquals( Arrays.asList( "configureAvailableResourceCurrencies[[gems, gold]]", "configureAvailableResourceItemTypes[[boost]]" ),
				call( "initResources", "gems|gold", "boost|" ) );
	}

	@Test
	public void sendDesignEvent()
	{
		assertEquals( Arrays.asList( "addDesignEventWithEventId[kill:boss, 3.5]" ), call( "sendDesignEvent", "kill:boss", 3.5 ) );
		assertEquals( Arrays.asList( "addDesignEventWithEventId[menu:open]" ), call( "sendDesignEvent", "menu:open" ) );
	}

	@Test
	public void sendBusinessEvent()
	{
		// ActionScript passes receipt before receiptInfo, while the SDK line lists receiptInfo
		// first.
		assertEquals( Arrays.asList( "addBusinessEventWithCurrency[USD, 99, boost, boost01, shop, receiptInfo, receipt, signature]" ),
				call( "sendBusinessEvent", "USD", 99, "boost", "boost01", "shop", "receipt", "receiptInfo", "signature" ) );
	}

	@Test
	public void sendErrorEvent()
	{
		assertEquals( Arrays.asList( "addErrorEventWithSeverity[GAErrorSeverityWarning, low memory]" ),
				call( "sendErrorEvent", "low memory", "warning" ) );
	}

	@Test
	public void sendProgressionEvent()
	{
		assertEquals( Arrays.asList( "addProgressionEventWithProgressionStatus[GAProgressionStatusFail, w1, s1, l1, 10]" ),
				call( "sendProgressionEvent", "fail", "w1", "s1", "l1", 10 ) );
	}

	@Test
	public void sendResourceEvent()
	{
		// The SDK method takes a float, so the int 5 is recorded as 5.0.
		assertEquals( Arrays.asList( "addResourceEventWithFlowType[GAResourceFlowTypeSource, gold, 5.0, reward, chest]" ),
				call( "sendResourceEvent", "source", "gold", 5, "reward", "chest" ) );
	}

	@Test
	public void listRule()
	{
		// no bar adds nothing, empty and single-space parts are dropped, an empty dimension list is not sent
		assertEquals( Arrays.asList( "configureAvailableCustomDimensions02[[x, y]]" ), call( "initDimensions", "a", "x|| |y", "" ) );
		// Unlike dimension lists, the resource lists are sent even when empty.
		assertEquals( Arrays.asList( "configureAvailableResourceCurrencies[[]]", "configureAvailableResourceItemTypes[[]]" ),
				call( "initResources", "gold", "" ) );
		// a wrong-kind argument ends the parsing
		assertEquals( Arrays.asList( "configureAvailableCustomDimensions01[[a]]" ), call( "initDimensions", "a|", 5, "c|" ) );
		// A wrong kind in argument 0 still sends both resource calls, each with an empty list.
		assertEquals( Arrays.asList( "configureAvailableResourceCurrencies[[]]", "configureAvailableResourceItemTypes[[]]" ),
				call( "initResources", 5, "boost|" ) );
	}

	@Test
	public void namesAndDefaults()
	{
		// pairs of a name and the constant it gives; an unknown or miscased name gives the default
		String[] statuses = { "start", "Start", "fail", "Fail", "complete", "Complete", "done", "Start" };
		// Index i is the name passed and i + 1 the expected suffix; the defaults are Start for
		// statuses, Info for severities and Sink for flows.
		for( int i = 0; i < statuses.length; i += 2 )
			assertTrue( call( "sendProgressionEvent", statuses[i], "a", "b", "c", 1 ).get( 0 ).contains( "[GAProgressionStatus" + statuses[i + 1] + "," ) );
		String[] severities = { "debug", "Debug", "info", "Info", "warning", "Warning", "error", "Error", "critical", "Critical", "Error", "Info" };
		for( int i = 0; i < severities.length; i += 2 )
			assertTrue( call( "sendErrorEvent", "m", severities[i] ).get( 0 ).contains( "[GAErrorSeverity" + severities[i + 1] + "," ) );
		String[] flows = { "sink", "Sink", "source", "Source", "other", "Sink" };
		for( int i = 0; i < flows.length; i += 2 )
			assertTrue( call( "sendResourceEvent", flows[i], "g", 1, "t", "i" ).get( 0 ).contains( "[GAResourceFlowType" + flows[i + 1] + "," ) );
	}

	@Test
	public void scoreOfMinusOneIsNoScore()
	{
		// A score of -1 selects the four-string overload, so no score appears.
		assertEquals( Arrays.asList( "addProgressionEventWithProgressionStatus[GAProgressionStatusStart, w1, s1, l1]" ),
				call( "sendProgressionEvent", "start", "w1", "s1", "l1", -1 ) );
	}

	@Test
	public void wrongKindKeepsDefaults()
	{
		// A wrong-kind second argument keeps the verbose flag at false, while info still takes the
		// true already read.
		assertEquals( Arrays.asList( "setEnabledInfoLog[true]", "setEnabledVerboseLog[false]" ), call( "enableLogs", true, "yes" ) );
		// A wrong-kind first argument stops reading, so the later true is ignored and both calls
		// go out with false.
		assertEquals( Arrays.asList( "setEnabledInfoLog[false]", "setEnabledVerboseLog[false]" ), call( "enableLogs", "yes", true ) );
		// A severity that is not a string sends no error event at all.
		assertTrue( call( "sendErrorEvent", "low memory", 3 ).isEmpty() );
	}

	@Test
	public void resourceAmountIsReadAsInt()
	{
		// The amount is read as an int, so 2.5 becomes 2 and is then recorded as the float 2.0.
		assertEquals( Arrays.asList( "addResourceEventWithFlowType[GAResourceFlowTypeSink, gold, 2.0, t, i]" ),
				call( "sendResourceEvent", "sink", "gold", 2.5, "t", "i" ) );
	}
}
