/*
 * Builds 16-byte time-based identifiers from a 100-nanosecond timestamp, a clock sequence and a
 * random 6-byte node id, with version and variant bits set. One shared instance holds the last
 * timestamp, an adjustment counter for repeated timestamps and the clock sequence. generateGUID
 * takes the lock, asks getTime for a timestamp, packs the fields low byte first, then saves the
 * last time and clock sequence to a state file in the working directory. The constructor reads
 * that file, or falls back to a random clock sequence, so a restart can continue from the saved
 * values.
 */
package vrts.schedulingservice.schedui;

import java.io.RandomAccessFile;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Date;
import java.util.Random;

public class GUIDGenerator
{
	/**
	 * Created on the first getInstance call and reused after that.
	 */
	private static GUIDGenerator m_guidGenerator;

	/**
	 * Created in the constructor; generateGUID holds it for the whole of getTime, packing and the
	 * state file write.
	 */
	private Object  m_lockObject; // prevents simultaneous access
	private String  STATE_FILENAME = "guid.state";
    private short   m_clockSequence = 0;
    private byte [] m_nodeId = null;
    private short   m_timeAdjust = 0;
    private long    m_timeLast = 0;

	// Singleton constructor.
	private GUIDGenerator()
	{
		// initialize clock sequence using file if exists, else with random number.
		if(!readStateFile())
			m_clockSequence = generateRandom();
		// initialize node id with random number.
		m_nodeId = generateCryptoRandom();
		m_lockObject = new Object();
	}
	
	// Returns the singleton instance.
	public static synchronized GUIDGenerator getInstance()
	{
		if(m_guidGenerator == null)
			m_guidGenerator = new GUIDGenerator();
		return m_guidGenerator;
	}
	
	// generates non-crypto random 16-bit number.
	private short generateRandom()
	{
		byte [] rbytes = new byte[2];
		// Seeds from the current milliseconds plus the hash of a fresh object, so two calls in the
		// same millisecond are likely to get different seeds.
		long seedBase = System.currentTimeMillis() + new Object().hashCode();
		Random rand = new Random(seedBase);
		rand.nextBytes(rbytes);
		// Joins the two random bytes into one short, with byte 1 as the high part.
		return (short) ((rbytes[1]<<8) + rbytes[0]);
	}
	
	// generates crypto random 48-bit number.
	private byte[] generateCryptoRandom()
	{
		byte [] rbytes = new byte[6];
		try
		{
			SecureRandom rand = SecureRandom.getInstance("SHA1PRNG");
			byte [] seed = rand.generateSeed(20); // 160 bits
			rand.setSeed(seed);
			rand.nextBytes(rbytes);
			rbytes[5] |= 0x80; // set 48th bit to make sure node id doesn't collide with 6 byte MAC addresses.
		}
		catch(NoSuchAlgorithmException e)
		{
			System.out.println(e);
		}
		return rbytes;
	}
	
	// generate a unique identifier 
	public byte[] generateGUID()
	{
		// Layout: bytes 0-7 hold the timestamp least significant first, bytes 8-9 the clock
		// sequence, and bytes 10-15 the node id.
		byte [] uuid = new byte[16];
		long tm = 0L;
		synchronized(m_lockObject)
		{
			tm = getTime(); // get current time
			// populate timestamp field
			uuid[0] = (byte) (tm & 0xFF);
			uuid[1] = (byte)((tm >> 8) & 0xFF);
			uuid[2] = (byte)((tm >> 16) & 0xFF);
			uuid[3] = (byte)((tm >> 24) & 0xFF);
			uuid[4] = (byte)((tm >> 32) & 0xFF);
			uuid[5] = (byte)((tm >> 40) & 0xFF);
			uuid[6] = (byte)((tm >> 48) & 0xFF);
			uuid[7] = (byte)((tm >> 56) & 0xFF);
			uuid[7] |= (byte)0x10; // set version bit
			// populate clock sequence field
			uuid[8] = (byte)(m_clockSequence & 0xFFFF);
			uuid[9] = (byte)((m_clockSequence >> 8) & 0x3FFF);
			uuid[9] |= 0x80; // set high bit of the clock sequence
			// populate node id field
			System.arraycopy(m_nodeId, 0, uuid, 10, 6);
			// Saves on every call, inside the lock, so the file matches the in-memory state; the
			// result is ignored and a failed write goes unnoticed.
			writeStateFile();
		}
		return uuid;
	}
	
	// get timestamp (clock) for a new identifier.
	private long getTime()
	{
		long retval = 0;
		boolean bretry = false;
		Date tmnow = new Date(); // get system time. the resolution of date is ms.
		// convert to 100 nanosecond.
		long systime = (tmnow.getTime() * 10000) + 122474402976710656L;
		do
		{
			bretry = false;
			// A repeat of the last time does not move m_timeLast; it raises m_timeAdjust, which is
			// added below, so the second call in one millisecond returns systime + 1.
			if(systime == m_timeLast)
			{
				// time collision: systime==m_timeLast
				// use timeadjust to get unique timestamp.
				if(m_timeAdjust == Short.MAX_VALUE)
					bretry = true;
				else
					++m_timeAdjust;
			}
			else if(systime < m_timeLast)
			{
				// clock went backward: systime<m_timeLast
				++m_clockSequence; // increment clock sequence
				// The short wrapped from Short.MAX_VALUE back to 0; 0 is skipped and the time
				// state is restarted from the current clock.
				if(m_clockSequence == 0) // check for wraparound
				{
					m_clockSequence = 1;
					// reset timeAdjust and timeLast at overflow.
					m_timeAdjust = 0;
					m_timeLast = systime;
				}
			}
			else
			{
				m_timeLast = systime;
				m_timeAdjust = 0;
			}
		}while(bretry);
		// Adds the adjustment only after the branch logic, so the adjustment is never stored in
		// m_timeLast.
		if(m_timeAdjust != 0)
			systime += m_timeAdjust;
		retval = systime;
		return retval;
	}
	
	private boolean readStateFile()
	{
		boolean bexists = false;
		try
		{
			// Reads 8 bytes of time, then 2 bytes of clock sequence, in the order writeStateFile
			// uses. A missing or short file, or any other exception, returns false.
			RandomAccessFile file = new RandomAccessFile(STATE_FILENAME, "r");
			try
			{
				m_timeLast = file.readLong();
				m_clockSequence = file.readShort();
			}
			finally
			{
				file.close();
			}
			bexists = true;
		}
		catch(Exception e)
		{
			bexists = false;
		}
		return bexists;
	}
	
	private boolean writeStateFile()
	{
		boolean bstatus = false;
		try
		{
			// Opening with "rw" creates the file if needed and writes the 10 bytes from offset 0.
			RandomAccessFile file = new RandomAccessFile(STATE_FILENAME, "rw");
			try
			{
				file.writeLong(m_timeLast);
				file.writeShort(m_clockSequence);
			}
			finally
			{
				file.close();
			}
			bstatus = true;
		}
		catch(Exception e)
		{
			bstatus = false;
		}
		return bstatus;
	}
}
