package edu.byu.deg.records;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a .dat table of extracted values and an .orc description, then prints Density,
 * Right-Number-of-Values and Record-Grouping figures. Every fact array is filled from index 1, and
 * slot 0 is unused.
 */
class PgmGen2 {
  String datFileText = new String();
  String orcFileText = new String();
  //------------------ .dat file facts ------------------------------
  String[] objectSetOrKeyword = new String[500];
  /**
   * These are parallel arrays indexed by record number, so a capacity of 500 holds at most 499
   * records.
   */
  String[] extractedString = new String[500];
  int[] startPos = new int[500];
  int[] endPos = new int[500];
  boolean[] keyword = new boolean[500];
  int totalLines;

  //------------------ .orc file facts ------------------------------
  String[] objectSet = new String[50];
  int[] max = new int[50];  // 1 or Integer.MAX_VALUE for '*', otherwise the parsed maximum
  int totalObjSets;

  //-----------------------------------------------------------------

  /*
   * Generates information useful to the Density, 
   *   Right-Number-of-Values, or Record-Grouping heuristic
   */
  PgmGen2(File filename1, File filename2) {
    // Each byte becomes one char, so a multi-byte character becomes several chars and the text
    // length counts bytes. On an IOException the message is printed and the text keeps what was
    // read so far, possibly nothing.
    try {
	InputStream in = new FileInputStream(filename1);
	try {
	  for (int i = in.read(); i != -1; i = in.read()) {
	    datFileText += (char)i;
	  }
	} finally { in.close(); }
    } catch(IOException io) { System.out.println(io.getMessage()); }
    try {
	InputStream in = new FileInputStream(filename2);
	try {
	for (int i = in.read(); i != -1; i = in.read()) {
	  orcFileText += (char)i;
	}
	} finally { in.close(); }
    } catch(IOException io) { System.out.println(io.getMessage()); }
  }


  //---------------------------------------------------------------------------------------------
  //--------------------------------  Common Utilities  ------------------------------------------
  //---------------------------------------------------------------------------------------------

  /*
   * This method retrieves facts from the .dat file 
   */
  public void getDatFacts(String datText) {
    // Parses records of the form label|text|start|end. After the end digits, everything up to the
    // next capital A–Z is skipped, and the next record is taken to begin there. A field without
    // its closing '|' runs off the text and throws StringIndexOutOfBoundsException, and a
    // non-numeric position throws NumberFormatException.
    int pos = 0;
    int line = 1;
    // Empty text reads no records and leaves totalLines unchanged.
    boolean morelines = (pos < datText.length());
    while(morelines) {
      //------------------------------ retrieve first-position --------------------------------
      keyword[line] = false;
      objectSetOrKeyword[line] = new String();
      while(datText.charAt(pos) != '|') {
	objectSetOrKeyword[line] += datText.charAt(pos);
	pos++;
      }
      // The length must exceed "KEYWORD()" so that at least one character lies between the
      // parentheses. "KEYWORD(Price)" becomes label "Price" with keyword set.
      if (objectSetOrKeyword[line].length() > "KEYWORD()".length() &&
          objectSetOrKeyword[line].charAt(0) == 'K' &&
          objectSetOrKeyword[line].charAt(1) == 'E' &&
          objectSetOrKeyword[line].charAt(2) == 'Y' &&
          objectSetOrKeyword[line].charAt(3) == 'W' &&
          objectSetOrKeyword[line].charAt(4) == 'O' &&
          objectSetOrKeyword[line].charAt(5) == 'R' &&
          objectSetOrKeyword[line].charAt(6) == 'D' &&
          objectSetOrKeyword[line].charAt(7) == '(' &&
          objectSetOrKeyword[line].charAt(objectSetOrKeyword[line].length() - 1) == ')') {
	keyword[line] = true;
	objectSetOrKeyword[line] = 
	  objectSetOrKeyword[line].substring("KEYWORD(".length(),objectSetOrKeyword[line].length() - 1);
      }
      pos++;

      //------------------------------ retrieve second-position --------------------------------
      extractedString[line] = new String();
      while(datText.charAt(pos) != '|') {
	extractedString[line] += datText.charAt(pos);
	pos++;
      }
      pos++;

      //------------------------------ retrieve third-position --------------------------------
      String stringToConvert = new String();
      while(datText.charAt(pos) != '|') {
	stringToConvert += datText.charAt(pos);
	pos++;
      }
      startPos[line] = Integer.parseInt(stringToConvert);
      pos++;

      //------------------------------ retrieve fourth-position --------------------------------
      stringToConvert = new String();
      // The end position is read only while digits follow, since no '|' closes the last field.
      while((pos < datText.length()) && ('0' <= datText.charAt(pos)) && (datText.charAt(pos) <= '9')) {
	stringToConvert += datText.charAt(pos);
	pos++;
      }
      endPos[line] = Integer.parseInt(stringToConvert);

      //------------------------------ skip garbage --------------------------------
      while((pos < datText.length()) && ('A' > datText.charAt(pos) || datText.charAt(pos) > 'Z')) {
	pos++;
      }
      if (pos >= datText.length()) {
	morelines = false;
	// totalLines is set only here, once the skip reaches the end of the text.
	totalLines = line;
      } else {
	line++;
      }
    }
  }
  
  /*******************************
   * In the case of overlapping values:
   *   (1) excise perfect duplicates, that is, remove lines where
   *          Start-Position(i) = Start-Position(i+1), End-Position(i) = End-Position(i+1)
   *   (2) associate values labeled using longer values
   *          Start-Position(i) = Start-Position(i+1), End-Position(i) < End-Position(i+1)
   *   (3) associate values with the closest span of their label
   *          Start-Position(i) = Start-Position(i+1) = ... = Start-Position(i+n)
   *
   ********************************/
  public void ResolveOverlaps() {
    // Each line is compared only with the line before it, so input must be ordered by start
    // position. Pass one keeps a line whose start lies past the previous end. A line with the same
    // start and a longer end replaces the kept entry. On an equal span, a non-keyword replaces a
    // keyword, and two non-keywords are both kept. Any other overlapping line is dropped. Example:
    // (A,5,9),(B,5,12),(C,5,12) leave B and C, both starting at 5.
    int firstCharPos = 0;
    int lastCharPos = -1;
    int newLineNr = 0;
    int groupStart = 0;
    int groupEnd = 0;

    //----------------------------------
    // Resolve overlaps (1) and (2)
    //----------------------------------
    for(int line = 1; line <= totalLines; line++) {
      // excise perfect duplicates
      if (startPos[line] > lastCharPos) {
	// not a duplicate
	newLineNr++;
	objectSetOrKeyword[newLineNr] = objectSetOrKeyword[line];
	extractedString[newLineNr] = extractedString[line];
	startPos[newLineNr] = startPos[line];
	endPos[newLineNr] = endPos[line];
	keyword[newLineNr] = keyword[line];
      } else if ((startPos[line] == firstCharPos) && (endPos[line] >= lastCharPos)) {
	// adjust for longest value
	if ((startPos[line] == firstCharPos) && (endPos[line] > lastCharPos)) {
	  // ignore overlapped extract
	  // for value of last pos, so set information here in case no new extract
	  objectSetOrKeyword[newLineNr] = objectSetOrKeyword[line];
	  extractedString[newLineNr] = extractedString[line];
	  startPos[newLineNr] = startPos[line];
	  endPos[newLineNr] = endPos[line];
	  keyword[newLineNr] = keyword[line];
	} else if ((startPos[line] == firstCharPos) && (endPos[line] == lastCharPos)) {
	  // retain non-keyword label for which there is no equivalent associative object set value
	  if (! keyword[line]) {
	    if (keyword[newLineNr]) {
	      objectSetOrKeyword[newLineNr] = objectSetOrKeyword[line];
	      extractedString[newLineNr] = extractedString[line];
	      startPos[newLineNr] = startPos[line];
	      endPos[newLineNr] = endPos[line];
	      keyword[newLineNr] = keyword[line];
	    }	else {
	      newLineNr++;
	      objectSetOrKeyword[newLineNr] = objectSetOrKeyword[line];
	      extractedString[newLineNr] = extractedString[line];
	      startPos[newLineNr] = startPos[line];
	      endPos[newLineNr] = endPos[line];
	      keyword[newLineNr] = keyword[line];
	    }
	  }
	} else {
	  System.out.println("error: This state should be impossible.");
	}
      }
      // set up for next loop iteration
      firstCharPos = startPos[line];
      lastCharPos = endPos[line];
    }
    totalLines = newLineNr;

    //----------------------------------------
    // Resolve overlaps (3)
    //----------------------------------------
    groupStart = 1;
    // groupEnd is always groupStart + 1 at the top of each pass. Compaction is in place:
    // newTotalLines never exceeds groupStart, so a written line never overwrites one still to be
    // read. Equal starts survive pass one only as equal non-keyword spans, and each such group
    // collapses to one line.
    groupEnd = 2;
    int newTotalLines = 1;
    while (groupStart <= totalLines) {
      // now cases: (4) single line remaining,
      //            (3) multiline groups, and
      //            (2) long span within a group, handled above
      if (groupStart == totalLines) {
	// single line remaining
	objectSetOrKeyword[newTotalLines] = objectSetOrKeyword[groupStart];
	extractedString[newTotalLines] = extractedString[groupStart];
	startPos[newTotalLines] = startPos[groupStart];
	endPos[newTotalLines] = endPos[groupStart];
	keyword[newTotalLines] = keyword[groupStart];
	groupStart = groupEnd;
	groupEnd++;
      } else if (startPos[groupStart] == startPos[groupEnd]) {
	// (3) multiline groups
	// find full group boundaries
	while (startPos[groupStart] == startPos[groupEnd]) {
	  groupEnd++;
	  if (groupEnd > totalLines) {
	    break;
	  }
	}
	// The scan stops one past the group, or at totalLines + 1, so step back to its last member.
	groupEnd--;
	// find bounding keywords
	int prevKeyword = groupStart - 1;
	while ((prevKeyword > 0) && (! keyword[prevKeyword])) {
	  // find keyword before group
	  prevKeyword--; 
	}
	int nextKeyword = groupEnd + 1;
	while ((nextKeyword <= totalLines) && (! keyword[nextKeyword])) {
	  // find keyword after group
	  nextKeyword++;
	}
	// find best group value
	int theOne;
	if ((prevKeyword > 0) && (nextKeyword <= totalLines)) {
	  // Tries the label of the nearer keyword first, and a tie favors the keyword before the
	  // group. Example: a group spanning 50–53, a previous keyword ending at 40 and a next keyword
	  // starting at 58 give gaps of 10 and 5, so the next keyword's label is tried first.
	  if (((startPos[groupStart] - endPos[prevKeyword]) <= 
	       (startPos[nextKeyword] - endPos[groupEnd]))) {
	    // search forward for nearest keyword with label from before group
	    for (theOne = groupStart; (theOne <= groupEnd) && (! objectSetOrKeyword[theOne].equals(objectSetOrKeyword[prevKeyword])); theOne++) {
	      // intentionally blank loop
	    }
	    if (theOne > groupEnd) {
	      // search backward for nearest keyword with label from after group
	      for (theOne = groupEnd; (theOne > groupStart) && ! objectSetOrKeyword[theOne].equals(objectSetOrKeyword[nextKeyword]); theOne--) {
		// intentionally blank loop
	      }
	    }
	  } else {
	    // search backward for nearest keyword with label from after group
	    for (theOne = groupEnd; (theOne >= groupStart) && (! objectSetOrKeyword[theOne].equals(objectSetOrKeyword[nextKeyword])); theOne--) {
	      // intentionally blank loop
	    }
	    if (theOne < groupStart) {
	      // search forward for nearest keyword with label from before group
	      for (theOne = groupStart; (theOne <= groupEnd) && (! objectSetOrKeyword[theOne].equals(objectSetOrKeyword[prevKeyword])); theOne++) {
		// intentionally blank loop
	      }
	      if (theOne > groupEnd) {
		// no matches found, so just pick the first one in the group
		theOne = groupStart;
	      }
	    }
	  }
	} else if (prevKeyword > 0) {
	  // search forward for nearest keyword with label from before group
	  for (theOne = groupStart; (theOne <= groupEnd) && (! objectSetOrKeyword[theOne].equals(objectSetOrKeyword[prevKeyword])); theOne++) {
	    // intentionally blank loop
	  }
	  if (theOne > groupEnd) {
	    // no matches found, so just pick the first one in the group
	    theOne = groupStart;
	  }
	} else if (nextKeyword <= totalLines) {
	  // search backward for nearest keyword with label from after group
	  for (theOne = groupEnd; (theOne > groupStart) && (! objectSetOrKeyword[theOne].equals(objectSetOrKeyword[nextKeyword])); theOne--) {
	    // intentionally blank loop
	  }
	} else {
	  // no prev or next keywords; arbitrarily select first from group
	  theOne = groupStart;
	}
	objectSetOrKeyword[newTotalLines] = objectSetOrKeyword[theOne];
	extractedString[newTotalLines] = extractedString[theOne];
	startPos[newTotalLines] = startPos[theOne];
	endPos[newTotalLines] = endPos[theOne];
	keyword[newTotalLines] = keyword[theOne];
	// groupEnd was the group's last line, so adding two restores groupEnd = groupStart + 1.
	groupStart = groupEnd + 1;
	groupEnd += 2;
      } else {
	// (4) single line group
	objectSetOrKeyword[newTotalLines] = objectSetOrKeyword[groupStart];
	extractedString[newTotalLines] = extractedString[groupStart];
	startPos[newTotalLines] = startPos[groupStart];
	endPos[newTotalLines] = endPos[groupStart];
	keyword[newTotalLines] = keyword[groupStart];
	groupStart = groupEnd;
	groupEnd++;
      }
      newTotalLines++;
    }

    // newTotalLines is incremented after every line written, so it ends one past the count.
    totalLines = newTotalLines - 1;
  }

  //---------------------------------------------------------------------------------------------
  //------------------------------------  Density Heuristic  ------------------------------------
  //---------------------------------------------------------------------------------------------

  /* 
   * The following program generates a density measurement from the information in the .dat file
   */
  public void DensityPgm(String datText) {
    double THRESHOLD = 0.1;
    System.out.println("(* Density Information *)");
    System.out.println();
	
    //------------------------------------ Print total length of the file ------------------------
    System.out.print("Total Number of Characters: ");
    System.out.println(datText.length());
	
    //------------------------------------ Print total number of matched chars --------------------
    int totalMatchedChars = 0;
    int totalMatchedFacts = 0;
    for(int line = 1; line <= totalLines; line++) {
      // Spans are inclusive, hence the +1: positions 5 to 9 cover 5 characters.
      totalMatchedChars = totalMatchedChars + endPos[line] - startPos[line] + 1;
      totalMatchedFacts++;
    }
    System.out.println();
    System.out.print("Number of Matched Characters: ");
    System.out.println(Integer.toString(totalMatchedChars));
	
    //------------------------------------- Calculate and print out the density number ------------
    System.out.println();
    System.out.print("Density: ");
    // Divides the characters matched after ResolveOverlaps by the whole file length. Example: 20
    // matched characters in a 250-character file give 0.08, below 0.1, so the answer is NO. An
    // empty file gives 0/0 = NaN, which compares false and prints NO.
    double density = (float)totalMatchedChars / datText.length();
    System.out.println(density);
	
    //------------------------------------- Print out the threshold number ------------------------
    System.out.println();
    System.out.print("Using a threshold of " + THRESHOLD + ", \nthe judged applicability according to the Density Heuristic is: ");
      
    if(density > THRESHOLD)
      System.out.println("YES");
    else
      System.out.println("NO");
  }

  //---------------------------------------------------------------------------------------------
  //-------------------------------  Right-Nr-of-Values Heuristic  ------------------------------
  //---------------------------------------------------------------------------------------------

  /*
   * This method retrieves facts from the .orc file 
   */
  public void getOrcFacts(String orcText) {
    // retrieve main object set
    int objectStartLoc = "Object: ".length();
    // The text must begin with "Object: ", and the main name runs to the first ';'. Each later
    // occurrence of that name is examined, and the search then resumes at the next ';'. The method
    // returns only when no occurrence remains, and a declaration without a closing ';' throws.
    int objectEndLoc = objectStartLoc;
    while (orcText.charAt(objectEndLoc) != ';') {
      objectEndLoc++;
    }
    String object = orcText.substring(objectStartLoc, objectEndLoc);
    // retrieve object sets and max values
    totalObjSets = 0;
    int searchStartLoc = objectEndLoc;
    int objectLoc;
    int objSetStartLoc;
    int objSetEndLoc;
    int maxNrStartLoc;
    int maxNrEndLoc;
    String probableObjSet;
    do {
      objectLoc = orcText.indexOf(object, searchStartLoc);
      if (objectLoc == -1) {
	return;
      }
      // main object at line start directly followed by ':'
      if ((orcText.charAt(objectLoc - 1) == '\n') && 
	  (orcText.charAt(objectLoc + object.length()) == ':')) {
	totalObjSets++;
	objSetStartLoc = objectLoc + object.length() + 2;
	objSetEndLoc = objSetStartLoc;
	while (orcText.charAt(objSetEndLoc) != ' ') {
	  objSetEndLoc++;
	}
	objectSet[totalObjSets] = orcText.substring(objSetStartLoc, objSetEndLoc);
	max[totalObjSets] = 1;
      } else if (orcText.charAt(objectLoc - 1) == '\n') {
	// could be new object set def, following the main object name
	objSetStartLoc = objectLoc + object.length();
	objSetEndLoc = objSetStartLoc;
	while (orcText.charAt(objSetEndLoc) != ':') {
	  objSetEndLoc++;
	}
	// The text between the name and the next ':' counts as a set only if it appears again later.
	probableObjSet = orcText.substring(objSetStartLoc, objSetEndLoc);
	objSetStartLoc = orcText.indexOf(probableObjSet, objSetEndLoc);
	// The search starts past index 0, so any hit is positive, and -1 means the text is absent.
	if (objSetStartLoc > 0) {
	  // real new object def
	  totalObjSets++;
	  objectSet[totalObjSets] = probableObjSet;
	  // locate the main object for this group
	  objectStartLoc = orcText.indexOf(object, objSetEndLoc);
	  objectEndLoc = objectStartLoc + object.length();
	  // retrieve max back ref to main object
	  maxNrStartLoc = objectEndLoc + 1;
	  while (orcText.charAt(maxNrStartLoc) != ':') {
	    maxNrStartLoc++;
	  }
	  maxNrStartLoc++;
	  // The maximum is the text after the next ':' up to ']', so ":3]" stores 3. '*' means
	  // unbounded and is stored as Integer.MAX_VALUE. Non-digits throw NumberFormatException.
	  if (orcText.charAt(maxNrStartLoc) == '*') {
	    max[totalObjSets] = Integer.MAX_VALUE;
	  } else {
	    maxNrEndLoc = maxNrStartLoc;
	    while (orcText.charAt(maxNrEndLoc) != ']') {
	      maxNrEndLoc++;
	    }
	    max[totalObjSets] = Integer.valueOf(orcText.substring(maxNrStartLoc, maxNrEndLoc)).intValue();
	  }
	}
      } else if (orcText.charAt(objectLoc + object.length()) == ':') {
	// could be new object set def, on same line as main object
	objSetEndLoc = objectLoc;
	objSetStartLoc = objectLoc;
	// Here the set name is the text from the line start up to the main name.
	while (orcText.charAt(objSetStartLoc - 1) != '\n') {
	  objSetStartLoc--;
	}
	probableObjSet = orcText.substring(objSetStartLoc, objSetEndLoc);
	objSetStartLoc = orcText.indexOf(probableObjSet, objSetEndLoc);
	if (objSetStartLoc > 0) {
	  // real new object def
	  totalObjSets++;
	  objectSet[totalObjSets] = probableObjSet;
	  // locate the main object for this group
	  objectStartLoc = orcText.indexOf(object, objectLoc + object.length());
	  objectEndLoc = objectStartLoc + object.length();
	  // retrieve max back ref to main object
	  maxNrStartLoc = objectEndLoc + 1;
	  while (orcText.charAt(maxNrStartLoc) != ':') {
	    maxNrStartLoc++;
	  }
	  maxNrStartLoc++;
	  if (orcText.charAt(maxNrStartLoc) == '*') {
	    max[totalObjSets] = Integer.MAX_VALUE;
	  } else {
	    maxNrEndLoc = maxNrStartLoc;
	    while (orcText.charAt(maxNrEndLoc) != ']') {
	      maxNrEndLoc++;
	    }
	    max[totalObjSets] = Integer.valueOf(orcText.substring(maxNrStartLoc, maxNrEndLoc)).intValue();
	  }
	}
      }
      // continue searching after the end of the current declaration
      searchStartLoc = objectLoc;
      while (orcText.charAt(searchStartLoc) != ';') {
	searchStartLoc++;
      }
    } while (true);
  }

  /***********************
   * Generate number of occurrences for each object set
   *
   ***********************/
  public void NrValuesPgm() {
    System.out.println();
    System.out.println();
    System.out.println("(* Right-Nr-of-Values Information *)");
	
    //------------------------------------ Print occurrences information -----------------------------
    System.out.println();
    System.out.println("\"one\" Object Sets and Number of Occurrences");
    // Only non-keyword lines carrying the set's label are counted. Sets with maximum 1 are listed
    // under "one", and all others, '*' included, under "many".
    for (int objSet = 1; objSet <= totalObjSets; objSet++) {
      if (max[objSet] == 1) {
	System.out.print(objectSet[objSet]);
	System.out.print(", ");
	int NrOccurrences = 0;
	for (int line = 1; line <= totalLines; line++) {
	  if (objectSet[objSet].equals(objectSetOrKeyword[line]) && (! keyword[line])) {
	    NrOccurrences++;
	  }
	}
	System.out.println(NrOccurrences);
      }
    }

    System.out.println();
    System.out.println("\"many\" Object Sets and Number of Occurences");
    for (int objSet = 1; objSet <= totalObjSets; objSet++) {
      if (max[objSet] != 1) {
	System.out.print(objectSet[objSet]);
	System.out.print(", ");
	int NrOccurrences = 0;
	for (int line = 1; line <= totalLines; line++) {
	  if (objectSet[objSet].equals(objectSetOrKeyword[line]) && (! keyword[line])) {
	    NrOccurrences++;
	  }
	}
	System.out.println(NrOccurrences);
      }
    }
  }

  //---------------------------------------------------------------------------------------------
  //--------------------------------  Record-Grouping Heuristic  ---------------------------------
  //---------------------------------------------------------------------------------------------

  /***********************
   * Group consecutive "one max" object set values
   *   if < 2 "one max" object sets, Record-Grouping Heuristic does not apply
   *   for each line of the data extract table
   *     if current line is a keyword value, skip
   *     if current line is a "one max" object set value, print it and add it to the current group
   *     once as many "one max" values as there are "one max" object sets have been considered,
   *       output the number of distinct "one max" object sets in the group and start the next group
   *
   ********************/
  public void RecGrpPgm() {
    System.out.println();
    System.out.println();
    System.out.println("(* Record-Group Information *)");
    System.out.println();

    // Filled from index 1, and 50 slots match the objectSet capacity.
    String[] oneMaxObjSets = new String[50];
    int[] groupSetSize = new int[50];
    String[] currentGroup = new String[50];
    int totalOneMaxObjSets = 0;

    for (int objSet = 1; objSet <= totalObjSets; objSet++) {
      // collect the "one max" object sets
      if (max[objSet] == 1) {
	totalOneMaxObjSets++;
	oneMaxObjSets[totalOneMaxObjSets] = objectSet[objSet];
      }
    }
    // terminate algorithm if < 2 "one max" object sets
    if (totalOneMaxObjSets < 2) {
      System.out.println("This heuristic is not applicable: < 2 \"one-max\" object sets");
      return;
    }

    // (* Generate number of groups *)
    int totalNrGroups = 0;
    int groupStart = 1;
    int objSetNr = groupStart;
    while (groupStart <= totalLines) {
      int objSetDistinctCounter = 0;
      int nrConsideredForGroup = 0;
      // A group closes after totalOneMaxObjSets one-max values, repeats included. Example: with
      // sets A, B and C, the values A, B, A form one group with 2 distinct sets.
      while(nrConsideredForGroup < totalOneMaxObjSets) {
	// Running out of lines in mid-group returns without printing that partial group.
	if (objSetNr > totalLines) {
	  // termination condition
	  return;
	}
	// skip keywords
	if (! keyword[objSetNr]) {
	  // skip non "one max" object sets
	  int i = 1;
	  for (i = 1; i <= totalOneMaxObjSets; i++) {
	    if (objectSetOrKeyword[objSetNr].equals(oneMaxObjSets[i])) {
	      System.out.print(objectSetOrKeyword[objSetNr]);
	      System.out.println(": " + extractedString[objSetNr]); 
	      break;
	    }
	  }
	  if (i <= totalOneMaxObjSets) {
	    // have a "one max" object set
	    int j = 1;
	    while ((j <= objSetDistinctCounter) && (! objectSetOrKeyword[objSetNr].equals(currentGroup[j]))) {
	      j++;
	    }
	    // currentGroup is not cleared between groups, but only its first objSetDistinctCounter
	    // slots are ever compared.
	    if (j > objSetDistinctCounter) {
	      // not already added to the current group
	      objSetDistinctCounter++;
	      currentGroup[objSetDistinctCounter] = objectSetOrKeyword[objSetNr];
	    }
	    nrConsideredForGroup++;
	  }
	}
	objSetNr++;
      }
      // progress toward next group
      groupStart = objSetNr;
      objSetNr = groupStart;
      totalNrGroups++;
      groupSetSize[totalNrGroups] = objSetDistinctCounter;
      System.out.print("------ Nr of Distinct \"One Max\" Object Sets: ");
      System.out.println(groupSetSize[totalNrGroups]);
      System.out.println();
    }
  }

  /***********************
   * 
   * Main 
   * 
   ***********************/
  public static void main(String[] args) {
    if (args.length < 2) {
      System.out.println("Usage: java PgmGen2 <.dat file> <.orc file>");
    } else {
      PgmGen2 gen = new PgmGen2(new File(args[0]), new File(args[1]));
      // Order matters. ResolveOverlaps works on what getDatFacts filled, and DensityPgm reads the
      // resolved spans. getOrcFacts must precede NrValuesPgm and RecGrpPgm, which read objectSet
      // and max.
      gen.getDatFacts(gen.datFileText);
      gen.ResolveOverlaps();
      gen.DensityPgm(gen.datFileText);
      gen.getOrcFacts(gen.orcFileText);
      gen.NrValuesPgm();
      gen.RecGrpPgm();
    }
  }

}
