/*
 * Builds a standalone HTML query page for an ontology as one string. makeForm indexes the
 * ontology's object sets by id and finds the primary one. makeTop opens the page and a script
 * block holding two field helpers. makeAddFunction then appends one JavaScript add<id> function
 * for each object set reachable from the primary one, and makeBody closes the script and writes a
 * form whose script draws the primary set's fields. The calls must run in that order, because the
 * add functions have to sit inside the script block that makeTop opens and makeBody closes. With
 * no primary object set, only the head and the still-open script are returned.
 */
package edu.byu.deg.query;

import edu.byu.deg.osmx.OSMXDocument;
import edu.byu.deg.osmx.OSMXOSMType;
import edu.byu.deg.osmx.OSMXObjectSetType;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class FormGenerator {

    /**
     * The host's line separator ends every generated line, so the output uses the host's line
     * endings.
     */
    static String separator = System.getProperties().getProperty("line.separator");

    /**
     * ontologyfilename goes into the form's hidden "ontology" field, so whatever handles the
     * posted form can reopen the same ontology.
     */
    public static String makeForm(OSMXOSMType ontology, String ontologyfilename) {
        OSMXObjectSetType primary = null;
        String s = makeTop();

        // put all the objectsets in a Hashmap and find the primary object set
        HashMap objectsets = new HashMap();
        List l = ontology.getAllModelElements();
        Iterator i = l.iterator();
        while(i.hasNext()) {
            Object o = i.next();
            if(o instanceof OSMXObjectSetType) {
                OSMXObjectSetType objset = (OSMXObjectSetType)o;
                // makeAddFunction resolves the neighbour ids it gets from each object set through
                // this id-to-object-set map.
                objectsets.put(objset.getId(), objset);
                if(objset.isPrimary()) {
                    // If several object sets are primary, the last one in element order wins.
                    primary = objset;
                }
            }
        }

        // Starting from the primary object set, make the add* functions and the page body.
        if(primary != null) {
            // One visited list is shared by the whole recursion, so each reachable object set gets
            // exactly one add function.
            s += makeAddFunction(primary, ontology, new ArrayList(), objectsets);
            s += makeBody(primary, ontologyfilename);
        }

        return s;
    }

    /**
     * makeInput returns a table row with a label and a 20-wide text box named by the object set
     * id. makeHidden returns a hidden input named by the id, so a non-lexical set still posts a
     * field under its id.
     */
    private static String makeTop() {
        String s = "<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">"+separator;
        s += "<html>"+separator;
        s += "  <head>"+separator;
        s += "    <link rel=\"Stylesheet\" type=\"text/css\" href=\"http://www.queryforms.example/shared/style.css\" />"+separator;
        s += "    <script>"+separator;
        s += "      function makeInput(name, id){"+separator;
        s += "        input =  \"<tr><td>\" + name + \":</td>\";"+separator;
        s += "        input += \"<td><input type=text name=\"+id;"+separator;
        s += "        input += \" size=20 /></td></tr>\\n\""+separator;
        s += "        return input;"+separator;
        s += "      }"+separator;
        s += "      function makeHidden(id){"+separator;
        s += "        input = \"<input type=hidden name=\"+id;"+separator;
        s += "        input += \" size=20 />\\n\""+separator;
        s += "        return input;"+separator;
        s += "      }"+separator;
        return s;
    }

    /**
     * Emits add<id>(inTable) for objset, then recurses depth-first into its functional and
     * non-functional neighbours. visited is mutated and shared by every level. The result is this
     * function followed by all functions generated below it.
     */
    private static String makeAddFunction(OSMXObjectSetType objset, OSMXOSMType ontology,
                                        List visited, HashMap objectsets)
    {
        List FD = objset.getFDObjectSets(ontology);
        List NonFD = objset.getNonFDObjectSets(ontology);
        String myID = objset.getId();

        // This set is marked before the removeAll calls, so it and every set already generated
        // drop out of its own neighbour lists. With A linked to B and B linked back to A, B's
        // function offers no A, and the recursion does not loop.
        visited.add(myID);

        FD.removeAll(visited);
        NonFD.removeAll(visited);

        String s = "      function add" + myID +"(inTable){"+separator;

        s += "        str = \"\""+separator;

        String name = objset.getName();
        // A set with neighbours becomes a fieldset. When inTable is true, it is wrapped in a
        // three-column table row so it can nest inside a parent's table.
        if(FD.size() != 0 || NonFD.size() != 0) {
            s += "        if(inTable) str += \"<tr><td colspan=3>\"" + separator;
            s += "        str += \"<fieldset><legend>" + name + "</legend><table>\"" + separator;

            if(objset.isLexical()) {
                s += "        str += makeInput(\"" + name + "\", \"" + myID + "\");" + separator;
            }
            else {
                s += "        str += makeHidden(\"" + myID + "\");" + separator;
            }

            // print out all functional lexical neighbors
            Iterator i = FD.iterator();
            // Lexical functional neighbours are inlined by calling their add function with 1 when
            // the page runs, so they appear as rows inside this fieldset's table.
            while(i.hasNext()) {
                String id = (String)i.next();
                OSMXObjectSetType obj = (OSMXObjectSetType)objectsets.get(id);
                if(obj.isLexical()) {
                    s +="         str += add"+id+"(1)" + separator;
                }
            }
            s += "        str += \"</table>\"" + separator;

            // print out all nonlexical FD and all non-FD neighbors
            i = FD.iterator();
            // Each non-lexical functional neighbour gets a placeholder div and a button. The
            // button appends the neighbour's section once and then hides itself, so at most one
            // can be added.
            while(i.hasNext()) {
                String id = (String)i.next();
                OSMXObjectSetType obj = (OSMXObjectSetType)objectsets.get(id);
                if(!obj.isLexical()) {
                    s += "        str += \"<div id=here" + id + "></div>\"" + separator;
                    s += "        str += \"<input type=button value=\\\"Add " + obj.getName();
                    s += "\\\" class=button onclick=\\\"this.parentElement.children('here";
                    s += id + "').innerHTML += add" + id + "(0);this.style.display='none'\\\">\"" + separator;
                }
            }
            i = NonFD.iterator();
            // Buttons for non-functional neighbours stay visible, so the user can add the
            // neighbour's section any number of times.
            while(i.hasNext()) {
                String id = (String)i.next();
                OSMXObjectSetType obj = (OSMXObjectSetType)objectsets.get(id);
                s += "        str += \"<div id=here" + id + "></div>\"" + separator;
                s += "        str += \"<input type=button value=\\\"Add " + obj.getName();
                s += "\\\" class=button onclick=\\\"this.parentElement.children('here";
                s += id + "').innerHTML += add" + id + "(0)\\\">\"" + separator;
            }

            s += "        str += \"</fieldset>\""+separator;
            s += "        if(inTable) str += \"</td></tr>\"" + separator;
        }
        else {
            // if objectset has no neighbors
            if(objset.isLexical())
                s += "        str += makeInput(\""+name+"\", \""+myID+"\");" + separator;
            else
                s += "        str += makeHidden(\""+myID+"\");" + separator;
        }

        s += "        return str;"+separator;
        s += "      }" + separator + separator;

        // recurse on FD neighbors
        Iterator i = FD.iterator();
        while(i.hasNext()) {
            String id = (String)i.next();
            // This second check is needed because visited keeps growing during this loop. For
            // example, if A has neighbours B and C and B also links to C, recursing into B already
            // generates C, so C is skipped here.
            if(visited.contains(id)) continue;
            OSMXObjectSetType obj = (OSMXObjectSetType)objectsets.get(id);
            s += makeAddFunction(obj, ontology, visited, objectsets);
        }

        // recurse on non-FD neighbors
        i = NonFD.iterator();
        while(i.hasNext()) {
            String id = (String)i.next();
            if(visited.contains(id)) continue;
            OSMXObjectSetType obj = (OSMXObjectSetType)objectsets.get(id);
            s += makeAddFunction(obj, ontology, visited, objectsets);
        }

        return s;
    }

    /**
     * Closes the script and head, titles the page with the primary set's name, and opens a form
     * that posts to the query servlet along with the ontology's file name.
     */
    private static String makeBody(OSMXObjectSetType primary, String ontologyfilename) {
        String name = primary.getName();
        String id = primary.getId();

        String s = "    </script>" + separator;
        s += "    <title>"+name+" Query</title>"+separator;
        s += "  </head>" + separator + separator;
        s += "  <body>" + separator;
        s += "    <h1>"+name+" Query</h1>"+separator;
        s += "    <hr>"+separator;

        s += "    <form action=\"servlet/edu.byu.deg.query.QueryProcessor\" method=post>"+separator;
        s += "      <input type=hidden name=ontology value=\""+ontologyfilename+"\">"+separator;
        s += "      <script>"+separator;
        // Draws the primary set's section in place when the page loads. inTable is 0 here because
        // the top section has no enclosing table.
        s += "        document.write(add"+id+"(0));"+separator;
        s += "      </script>"+separator;
        s += "      <br><input type=submit class=button>"+separator;
        s += "    </form>"+separator;

        s += "    <hr>"+separator;
        s += "  </body>"+separator;
        s += "</html>"+separator;
        return s;
    }

    /**
     * Expects exactly two arguments: the ontology path and the output file. The ontology path is
     * also written into the form as given, and any exception is printed.
     */
    public static void main(String[] args) {
    	try {
    		OSMXDocument doc = new OSMXDocument();
    		// This test passes only when exactly two arguments are given.
    		if(args.length < 2 || args.length > 2) {
    			System.err.println("Usage: java FormGenerator <ontologyfilename> <outputfilename>");
    			return;
    		}
    		doc = OSMXDocument.openDocument(args[0]);
    		File outFile = new File(args[1]);
    		FileWriter out = new FileWriter(outFile);
    		out.write(makeForm((OSMXOSMType)doc.getModelRoot(), args[0]));
    		System.out.println("done making form");
    		out.close();
    	}
    	catch(Exception e) {
    		e.printStackTrace();
    	}
    }
}
