/*
 * Computes the length of the longest common subsequence of two strings using memoized recursion
 * over static tables. longest(String,String) resets the tables and stores the strings.
 * numCharsAdded, print and lcs then read that state, so they describe only the most recent
 * successful call, and all callers share one set of tables.
 */
package edu.byu.deg.OntologyEditor.text_tools;

public class LongestCommonSubsequence {
    
    public static final int MAX = 1000;
    
    /**
     * answer holds the LCS length for each pair of prefixes, with -1 meaning not yet computed.
     * arrow records which step produced each cell.
     */
    private static int answer[][] = new int[MAX][MAX];
    private static int arrow[][] = new int[MAX][MAX];
    private static String one, two;
    
    /**
     * N drops the last character of one, W drops the last character of two, and NW is a match.
     */
    private static final int N = 0;
    private static final int W = 1;
    private static final int NW = 2;
    private static final int NONE = 3;
    
    public static int longest(String _one, String _two) {
        // On null input, or a length of MAX or more, the method returns 0 and leaves the previous
        // strings and tables in place.
        if (_one != null && _two != null && _one.length()<MAX && _two.length()<MAX) {
            for (int i=0; i<=_one.length(); i++)
                for (int j=0; j<=_two.length(); j++) {
                    // Row 0 and column 0 start at 0, which lets the recursion stop before calling
                    // charAt with index -1.
                    answer[i][j] = (i*j==0) ? 0 : -1;
                    arrow[i][j] = NONE;
                }
            
            one = _one;
            two = _two;
            return longest(one.length(), two.length());
        }
        else
            return 0;
    }
    
    //Compute how many characters were added to Two
    public static int numCharsAdded() {
        int i = one.length();
        int j = two.length();
        int ans = 0;
        
        //Find the lowest non 'same' character
        //Check N and W
        while (i>0 && j>0 && one.charAt(i-1) != two.charAt(j-1)) {
            
            if (arrow[i][j] == N)
                i--;
            else if (arrow[i][j] == W)
                j--;
            else
                break;
        }
        
        // The walk stops at an unvisited cell or once the prefix LCS is 0. Example: one="ac",
        // two="abc" gives NW, then W (ans=1), then NW, so the result is 1.
        while (!(arrow[i][j] == NONE) && (answer[i][j] > 0)) {
            
            if (arrow[i][j] == N) {
                ans++;
                i--;
            }
            else if (arrow[i][j] == W) {
                ans++;
                j--;
            }
            else {
                i--;
                j--;
            }
                
        }
        
        return(ans);
    }
    
    private static String getDirName(int dir) {
        switch(dir) {
            case N:
                return "N";
            case W:
                return "W";
            case NW:
                return "NW";
            default:
                return "";
        }
    }
    
    public static void print() {
        System.out.print("\t");
        System.out.print("\t");
        for (int j=0; j<two.length(); j++)
            System.out.print(two.charAt(j)+"\t");
        System.out.print("\n");
        
        for (int i=0; i<=one.length(); i++) {
            if (i>0)
                System.out.print(one.charAt(i-1));
            System.out.print("\t");
            for (int j=0; j<=two.length(); j++)
                System.out.print("("+getDirName(arrow[i][j])+")"+answer[i][j]+"\t");
            System.out.print("\n");
        }
    }
    
    /**
     * Recursion depth can reach len1+len2.
     */
    private static int longest(int len1, int len2) {
        if (answer[len1][len2] >= 0)
            return answer[len1][len2];
        
        if (one.charAt(len1-1) == two.charAt(len2-1) ) {
            answer[len1][len2] = longest(len1-1, len2-1)+1;
            arrow[len1][len2] = NW;
        }
        else {
            int x = longest(len1-1, len2);
            int y = longest(len1, len2-1);
            // On a tie, W is chosen.
            if (x > y) {
                answer[len1][len2] = x;
                arrow[len1][len2] = N;
            }
            else {
                answer[len1][len2] = y;
                arrow[len1][len2] = W;
            }
        }
        
        return answer[len1][len2];
    }
    
    /**
     * Cells that were never computed return -1.
     */
    public static int lcs(int i, int j) {
        return answer[i][j];
    }
    
}
