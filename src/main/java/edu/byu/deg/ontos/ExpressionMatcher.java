package edu.byu.deg.ontos;

import edu.byu.deg.ontos.lexicon.LexiconMatcher;

import java.util.StringTokenizer;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * Splits an expression into parts and stores them in the matchers vector.
 * Text outside of braces is compiled into a regular expression.  A {label}
 * naming a macro is expanded inline; a {label} naming a lexicon is stored as
 * the label string.  Labels beginning with a digit are kept as regex
 * quantifiers.
 */
public class ExpressionMatcher {
	/**
	 * Holds, in order, Matcher objects for plain regex runs and String labels for lexicon
	 * references.
	 */
	Vector matchers = new Vector();
	LexiconMatcher lexiconMatcher;
	
	public ExpressionMatcher(String expression, LexiconMatcher lexiconMatcher, MacroMatcher macroMatcher, int flags) {
		// Braces are returned as tokens, so label boundaries can be tracked. StringTokenizer never
		// yields empty tokens.
		StringTokenizer tokenizer = new StringTokenizer(expression,"{}",true);
		boolean isLabel = false;
		String tok;
		
		this.lexiconMatcher = lexiconMatcher;

		try {
			StringBuffer buf = new StringBuffer();

			while (tokenizer.hasMoreTokens()) {
				tok = tokenizer.nextToken();
				if (tok.equals("{")) {
					if (isLabel)
						System.err.println("Error parsing expression '"+expression+"':  Nesting not allowed");
					isLabel = true;
				}
				else if (tok.equals("}")) {
					isLabel = false;
				}
				else if (isLabel) {
					// A label beginning with a digit is a quantifier and is put back into the
					// regex unchanged.
					if (tok.charAt(0)>='0' && tok.charAt(0)<='9') {
						buf.append('{');
						buf.append(tok);
						buf.append('}');
					}
					else {
						// Pending regex text is flushed before a lexicon label, so a lexicon reference
						// sits between its neighbouring patterns in order.
						String pattern = macroMatcher.getPattern(tok);
						if (pattern==null && buf.length()>0) {
							matchers.add(Pattern.compile(buf.toString(),flags).matcher(""));
							buf.setLength(0);
						}
						if (pattern==null)
							if (lexiconMatcher.exists(tok))
								matchers.add(tok);
							else
								System.err.println("Error:  Macro/Lexicon {"+tok+"} not found");
						else {
							buf.append('(');
							buf.append(pattern);
							buf.append(')');
						}
					}
				}
				else buf.append(tok);
			}
			//put the last pattern into the matchers list
			if (buf.length()!=0)
				matchers.add(Pattern.compile(buf.toString(),flags).matcher(""));
		}
		catch (PatternSyntaxException e) {
			System.err.println(e.getMessage());
			// Any syntax error discards all parts, which makes doReplace return its input
			// unchanged.
			matchers.setSize(0);
		}
	}
	
	/**
	 * Used for the SubFromExpression feature.  Replaces every match of this
	 * expression in <code>str</code> with <code>to</code>.  Only an expression
	 * consisting of a single compiled pattern is supported; otherwise (for example
	 * when it refers to a lexicon) <code>str</code> is returned unchanged.
	 */
	String doReplace(String str, String to)
	{
		Object entry;
		Matcher m;
		if (matchers.size() != 1 || (entry = matchers.get(0)) instanceof String)
		{
			System.err.println("Unsupported regular expression in SubFromExpression, no substitiution made.");
			return str;
		}
		m = (Matcher) entry;
		// The stored matcher is reused, so it is reset to the new input before replacing.
		m.reset(str);
		return m.replaceAll(to);
	}
}
