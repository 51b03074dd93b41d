package edu.byu.deg.records;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Vector;

import org.w3c.dom.Node;
import org.w3c.tidy.Tidy;

class TTree{

  /**current node (a TTNode object) of the tree.*/
  TTNode current = new TTNode();
  
  int current_level = 0;
  
  /** child subtrees (TTree objects) of the current node */
  Vector children = new Vector();

  /** Class constructor */
  TTree() {
       current = new TTNode();
       children = new Vector();
       current_level = 0;
  }
  
  /** Reads the file, rewrites it with the tidied HTML and builds the tree from it. */
  TTree(File file) {
    this();
    try {
      BufferedReader br = new BufferedReader(new FileReader(file));
      StringBuffer sb = new StringBuffer();
      String line;
      // Every line is rejoined with CRLF, whatever line endings the file had.
      while ((line = br.readLine()) != null)
        sb.append(line+"\r\n");
      br.close();
      ByteArrayInputStream in = new ByteArrayInputStream(sb.toString().getBytes(StandardCharsets.UTF_8));
      // The whole file is already held in memory, so it can be deleted and recreated here; Tidy
      // then writes the tidied HTML back into it.
      file.delete();
      file.createNewFile();
      FileOutputStream out = new FileOutputStream(file);
       Tidy tidy = new Tidy();
     tidy.setInputEncoding("UTF-8");
     tidy.setShowWarnings(false);
     tidy.setMakeClean(false);
     tidy.setXmlTags(false);
     // A wrap length of 0 turns off line wrapping, so the rewritten file keeps long lines intact.
     // Only this constructor sets it.
     tidy.setWraplen(0);
     Node doc = tidy.parseDOM(in, out);
     out.close();
      TTree tmp = createTree(doc);
   // Only the root node and the child list are taken from the temporary tree; current_level stays
   // 0.
   this.children = tmp.children;
   this.current = tmp.current;
    }
    catch (IOException io) {
        System.out.println(io.getMessage());
    }
  }
  
  
  
  /** The Class constructor TTree(String)
   *@param hypertext - the string variable containing an HTML page.
   */
  TTree(String hypertext) {
      this();

      ByteArrayInputStream in = new ByteArrayInputStream(hypertext.getBytes(StandardCharsets.UTF_8));
      Tidy tidy = new Tidy();
      tidy.setInputEncoding("UTF-8");
      tidy.setShowWarnings(false);
      tidy.setMakeClean(false);
      tidy.setXmlTags(false);
      
      // A null output stream means Tidy builds the DOM without writing tidied text anywhere.
      Node doc = tidy.parseDOM(in, null);
      TTree tmp = createTree(doc);
	this.children = tmp.children;
	this.current = tmp.current;

      
  }
  
  
  /** The Class constructor TTree(URL)
   *@param url - the URL of the HTML page.
   */
  TTree(URL url) {
    this();
    //read in the html page and construct tree

    try{
     InputStream in = url.openStream();

     Tidy tidy = new Tidy();
     tidy.setShowWarnings(false);
     tidy.setMakeClean(false);
     tidy.setXmlTags(false);
      
     Node doc = tidy.parseDOM(in, null);
     in.close();
      TTree tmp = createTree(doc);
	this.children = tmp.children;
	this.current = tmp.current;
    }
    catch(IOException io){
      System.out.println(io.getMessage());
    }
    
  }
  
  
  /** Recursively builds a tree from the DOM node, keeping only element children. */
  private TTree createTree(Node domNode){
	TTree subTree=new TTree();
	// A document node is named "root", which getHypertext looks for so that it can leave the root
	// tags out of its output.
	if(domNode.getNodeType()==Node.DOCUMENT_NODE) 
		subTree.current.setTagName("root");
	 else if(domNode.getNodeType()==Node.ELEMENT_NODE) 
		subTree.current.setTagName(domNode.getNodeName());
    subTree.current.setDomNode(domNode);

	// Recursion is as deep as the element nesting of the page.
	for(int i=0;i<domNode.getChildNodes().getLength();i++){
		Node child=domNode.getChildNodes().item(i);
		// Only element nodes become subtrees. Text and comment nodes are kept only through the DOM
		// node stored on each TTNode.
		if(child.getNodeType()==Node.ELEMENT_NODE){
			subTree.children.add(createTree(child));
		}
		// Text before the first element child is the node's inner text; text after an element
		// child is that child's outer text.
		else if(child.getNodeType()==Node.TEXT_NODE){
			if(subTree.children.isEmpty())
				subTree.current.itext += child.getNodeValue();
			else
				((TTree)subTree.children.lastElement()).current.otext += child.getNodeValue();
		}
	}	
	return subTree;
  }

  /**
   * Method findBiggestBranch() returns the subtree whose node has the most children. 
   * If there are several subtrees with the same number of children, it will return 
   * the last one discovered.
   * @return TTree branch - the biggest subtree.
  */

  public TTree findBiggestBranch(){
	  // This is a one-element array so that recursive calls share and raise the largest child
	  // count seen so far. It starts at the root's own count.
	  int [] num_of_children=new int[1];
    int count = 0;
    TTree branch = new TTree();
    branch = this;
    int sz = this.children.size();
    num_of_children[0] = sz;
    while (count < sz && this.children != null){
      TTree branch2 = findBiggestBranchAux((TTree)this.children.elementAt(count), branch, num_of_children);
      // The >= makes a later subtree win ties, as the method comment says.
      if(branch2.children.size() >= branch.children.size()){
	branch = branch2;
      }
      count++;
    }
    return branch;
  }	
        

  public TTree findBiggestBranchAux(TTree sub, TTree bra, int [] num){
    // If sub has fewer children than the running max, branch starts as an empty tree with zero
    // children.
    TTree branch = new TTree();
    int count = 0;
    int sz = sub.children.size();
    // The >= lets a later subtree with an equal count take over. For example, if the running max
    // is 3 and a subtree has 5 children, max becomes 5; a grandchild with 2 children then does not
    // replace it.
    if(sz >= num[0]){
      num[0] = sz;
      branch = sub;
    }   
    while (count < sz && sub.children != null){
      TTree branch2 = findBiggestBranchAux((TTree)sub.children.elementAt(count), branch, num);
      if(branch2.children.size()>= branch.children.size()){
	branch = branch2;
      }
      count ++ ;
    }
    return branch;
  }
	
  /** Print the tree current tree only with the tag name of each node.
   */
  public void printT(){
    int count = 0 ;
    int level = 0;
    System.out.println("********************Print Tree*********************");
    this.current.printTag();
    int sz = this.children.size();
    while (count < sz && this.children != null){
      for (int i = 0; i < level + 1; i++) 
	System.out.print("\t");
      printTAux((TTree)this.children.elementAt(count),level + 1);
      count ++ ;
    }
     System.out.println("********************End Tree*********************");
  }

  public void printTAux(TTree sub,int level){
    int count = 0 ;
    sub.current.printTag();
    int sz = sub.children.size();
    while (count < sz && sub.children != null){
      for (int i = 0; i < level + 1; i++)
	System.out.print("\t");
      printTAux((TTree)sub.children.elementAt(count),level + 1);
      count ++ ;
    }
  }
 
  /** Print current tree.
   */
  public void printTree(){
    int count = 0 ;
    int level = 0;
    System.out.println("********************Print Tree*********************");
    this.current.printNode();
    int sz = this.children.size();
    while (count < sz && this.children != null){
      System.out.println("Level " + (level + 1) + " : \tParent: " 
			 + this.current.getTag() + "\t * Child No " + count
			 + " *");
      printSubtree((TTree)this.children.elementAt(count),level + 1);
      count ++ ;
    }
    System.out.println("********************End Tree*********************");
  }

  public void printSubtree(TTree sub,int level){
    int count = 0 ;
    sub.current.printNode();
    int sz = sub.children.size();
    while (count < sz && sub.children != null){
      System.out.println("Level " + (level + 1) + " : \tParent: " 
			 + sub.current.getTag() + "\t * Child No " + count
			 + " *");
      printSubtree((TTree)sub.children.elementAt(count), level + 1);
      count ++ ;
    }
  }
	
  /** find the size of the current tree in characters.
   *@return long size - the amount of characters in the current tree.
   */

  public long size(){
    long treesize = 0;
    int count = 0;
    // The total is the sum of TTNode.size() over every node in the tree.
    treesize = treesize + this.current.size();
    int sz = this.children.size();
    while (count < sz && this.children != null){
      treesize = treesize + sizeSubtree((TTree)this.children.elementAt(count));
      count ++;
    }
    return treesize;
  }

  public long sizeSubtree(TTree sub){
    long treesize = 0;
    int count = 0;
    treesize = treesize + sub.current.size();
    int sz = sub.children.size();
    while (count < sz && sub.children != null){
      treesize = treesize + sizeSubtree((TTree)sub.children.elementAt(count));
      count ++;
    }
    return treesize;
  }

  /** getPlainText() consolidates all the text parts into one single expression 
   * of plain text. All syntactic descriptors such as command tags will be eliminated.
   * @return String plain - the expression of the tree that contains only text.
  */

  public String getPlainText(){
    String plain = new String();
    // Rtext is added only for the root; getPlainTextAux leaves it out for descendants.
    plain = plain + this.current.getRtext();
    plain = plain + this.current.getItext();
    int count = 0;
    int sz = this.children.size();
    while (count < sz && this.children != null){
      plain = plain + getPlainTextAux((TTree)this.children.elementAt(count));
      count ++;
    }
    plain = plain + this.current.getOtext();
    return plain;
  }
  public String getPlainTextAux(TTree sub){
    String plain = new String();
    plain = plain + sub.current.getItext();
    int count = 0;
    int sz = sub.children.size();
    while (count < sz && sub.children != null){
      plain = plain + getPlainTextAux((TTree)sub.children.elementAt(count));
      count ++;
    }
    plain = plain + sub.current.getOtext();
    return plain;
  }
	
  /** Print the plain text of the current tree.
   */
  public void printPlainText(){
    System.out.println(this.getPlainText());
  }

  /**getHypertext() consolidates all the text parts into one single expression 
   * of Hypertext. The expression will contain all command tags.
   * @return String hyper - the expression contains hypertext.
  */
  
  public String getHypertext(){
    String hyper = new String();
    hyper = hyper + this.current.getRtext();
    // The synthetic document node has no tag in the page, so its tags are skipped.
    if (!this.current.getStartag().equals("<root>"))
      hyper = hyper + this.current.getStartag();
    hyper = hyper + this.current.getItext();
    int count = 0;
    int sz = children.size();
    while (count < sz && this.children != null){
      hyper = hyper + getHypertextAux((TTree)this.children.elementAt(count));
      count ++;
    }
    if (!this.current.getEndtag().equals("</root>"))
      hyper = hyper + this.current.getEndtag();
    hyper = hyper + this.current.getOtext();
    return hyper;
  }

  /**
   * Output order is start tag, inner text, children in order, end tag, then outer text. Rtext is
   * not included.
   */
  public String getHypertextAux(TTree sub){
    String hyper = new String();
    hyper = hyper + sub.current.getStartag();
    hyper = hyper + sub.current.getItext();
    int count = 0;
    int sz = sub.children.size();
    while (count < sz && sub.children != null){
      hyper = hyper + getHypertextAux((TTree)sub.children.elementAt(count));
      count ++;
    }
    hyper = hyper + sub.current.getEndtag();
    hyper = hyper + sub.current.getOtext();
    return hyper;
  }

  /** Print the hypertext of the current tree.
   */

  public void printHypertext(){
    System.out.println(this.getHypertext());
  }

  public int getNumOfChildren(){
    return this.children.size();
  }

}
