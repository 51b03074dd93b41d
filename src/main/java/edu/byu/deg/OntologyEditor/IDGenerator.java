/*
 * Hands out increasing integer IDs starting at 1, with one lazily created shared instance returned
 * by both static methods.
 */
package edu.byu.deg.OntologyEditor;

public class IDGenerator {
    private int m_current = 1;
	private static IDGenerator instance = null;
	
    public IDGenerator(){
      m_current = 1;
    }

    public int getNextID(){
	  // Returns the current value, then advances it, so a fresh generator yields 1, 2, 3.
	  return m_current++;	
    }

	public void setNextID(int id)
	{
	  m_current = id;	
	}
	
    public static IDGenerator getIDGenerator(){
    	return createIDGenerator();
    }

    public static IDGenerator createIDGenerator()
    {
		if(instance == null)
		  instance = new IDGenerator();

		return instance;
    }

}
