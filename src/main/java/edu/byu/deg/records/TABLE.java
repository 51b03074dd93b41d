/*
 * Holds a key string and a content string; the two-argument and copy constructors copy both
 * strings, so a null argument throws NullPointerException.
 */
package edu.byu.deg.records;

class TABLE {

    protected String key =new String();
    protected String content = new String();
    
    TABLE()
    {
      key = new String();
      content =new String();
    }
    TABLE(String k, String c)
    {
      key = new String(k);
      content = new String(c);
    }
    
    TABLE(TABLE tb)
    {
      key = new String(tb.key);
      content = new String(tb.content);
    }

}
