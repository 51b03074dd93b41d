/*
 * Holds a front string, a back string and a count; the copy constructor shares the other
 * instance's string references instead of creating new strings.
 */
package edu.byu.deg.records;

class TFS {

    String front = new String();
    String back = new String();
    int count = 0;
    
    TFS()
    {
      front = new String();
      back = new String();
      count =0;    
    }
    TFS(String f , String b, int cnt)
    {
      front = f;
      back = b;
      count = cnt;
    }
    
    TFS(TFS tfs)
    {
      front = tfs.front;
      back = tfs.back;
      count = tfs.count;
    }

}
