/*
 * Pairs a SwingConstants alignment value with its localized label. getJustificationObject looks
 * the label up in a fixed map in which LEADING shares the left label and TRAILING shares the right
 * label. A value outside the five mapped constants gets a null label.
 */
package vrts.common.swing.table;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.swing.SwingConstants;

import vrts.common.swing.LocalizedConstants;

public class Justification {

	private int justification;
	private String justficationLabel;

	public Justification(final int justification, final String justficationLabel) {
		this.justification = justification;
		this.justficationLabel = justficationLabel;
	}
	
	public int getJustification() {
		return justification;
	}

	public String getJustficationLabel () {
		return justficationLabel;
	}
	
	/**
	 * The map is unmodifiable, so this shared lookup cannot be changed after class initialization.
	 */
	private final static Map<Integer, String> myMap  = Collections.unmodifiableMap(new HashMap<Integer, String>() {{
	    put(SwingConstants.LEFT, LocalizedConstants.ST_left);
	    put(SwingConstants.RIGHT, LocalizedConstants.ST_right);
	    put(SwingConstants.CENTER, LocalizedConstants.ST_center);
		put(SwingConstants.LEADING, LocalizedConstants.ST_left);
		put(SwingConstants.TRAILING, LocalizedConstants.ST_right);
	}});
	
	public static Justification getJustificationObject (final int justification)	{
		Justification myJustification = null;
		myJustification = new Justification(justification, myMap.get(justification));
		return myJustification;
	}
}
