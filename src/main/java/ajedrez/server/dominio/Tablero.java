/*
 * Holds one chess game: an 8x8 grid of Pieza references, each side's live pieces in 16-slot
 * arrays, the turn, the played moves and the result. mover takes 1-based coordinates and checks
 * turn and ownership. It asks the piece's esValido, rejects moves that leave its own king
 * attacked, and applies captures, castling and en passant to both grid and arrays. It then tests
 * the rival for check, mate and draw and flips the turn. Grid and arrays must agree, because a
 * piece's id is its slot. Callers store each accepted move with almacenarMovimiento, call
 * convertirPeon after a promotion code, and persist with guardarEnBD.
 */
package ajedrez.server.dominio;

import ajedrez.server.persistencia.Metodos;

import br.ufmg.labsoft.mutvariants.schematalib.SchemataLibMethods;

import java.util.Vector;

/**
 * Representa el tablero de la partida.
 *
 * Holds the board, the live pieces of each side and the move logic. Rows and columns are 0-based
 * inside the class; column 0 is file "h" and column 7 is file "a".
 */
public class Tablero
{    
    /**
     * Each _mut field is a public static boolean that starts false. Within this class it is read
     * only as one element of the boolean arrays passed to SchemataLibMethods. Every ROR_
     * comparison call here takes five of them and every AOR_ arithmetic call takes four. The
     * helpers are named for the relation or operator they stand for: ROR_equals for ==,
     * ROR_greater_equals for >=, AOR_minus for -. The comments in this class read each call that
     * way. Because the flags are static, setting one to true affects every Tablero in the same JVM
     * at once, not just one game.
     */
    public static boolean _mut2387 = false;
    public static boolean _mut2388 = false; 
    public static boolean _mut2389 = false; 
    public static boolean _mut2390 = false; 
    public static boolean _mut2391 = false; 
    public static boolean _mut2392 = false; 
    public static boolean _mut2393 = false; 
    public static boolean _mut2394 = false; 
    public static boolean _mut2395 = false; 
    public static boolean _mut2396 = false; 
    public static boolean _mut2397 = false; 
    public static boolean _mut2398 = false; 
    public static boolean _mut2399 = false; 
    public static boolean _mut2400 = false; 
    public static boolean _mut2401 = false; 
    public static boolean _mut2402 = false; 
    public static boolean _mut2403 = false; 
    public static boolean _mut2404 = false; 
    public static boolean _mut2405 = false; 
    public static boolean _mut2406 = false; 
    public static boolean _mut2407 = false; 
    public static boolean _mut2408 = false; 
    public static boolean _mut2409 = false; 
    public static boolean _mut2410 = false; 
    public static boolean _mut2411 = false; 
    public static boolean _mut2412 = false; 
    public static boolean _mut2413 = false; 
    public static boolean _mut2414 = false; 
    public static boolean _mut2415 = false; 
    public static boolean _mut2416 = false; 
    public static boolean _mut2417 = false; 
    public static boolean _mut2418 = false; 
    public static boolean _mut2419 = false; 
    public static boolean _mut2420 = false; 
    public static boolean _mut2421 = false; 
    public static boolean _mut2422 = false; 
    public static boolean _mut2423 = false; 
    public static boolean _mut2424 = false; 
    public static boolean _mut2425 = false; 
    public static boolean _mut2426 = false; 
    public static boolean _mut2427 = false; 
    public static boolean _mut2428 = false; 
    public static boolean _mut2429 = false; 
    public static boolean _mut2430 = false; 
    public static boolean _mut2431 = false; 
    public static boolean _mut2432 = false; 
    public static boolean _mut2433 = false; 
    public static boolean _mut2434 = false; 
    public static boolean _mut2435 = false; 
    public static boolean _mut2436 = false; 
    public static boolean _mut2437 = false; 
    public static boolean _mut2438 = false; 
    public static boolean _mut2439 = false; 
    public static boolean _mut2440 = false; 
    public static boolean _mut2441 = false; 
    public static boolean _mut2757 = false; 
    public static boolean _mut2758 = false; 
    public static boolean _mut2759 = false; 
    public static boolean _mut2760 = false; 
    public static boolean _mut2761 = false; 
    public static boolean _mut2762 = false; 
    public static boolean _mut2763 = false; 
    public static boolean _mut2764 = false; 
    public static boolean _mut2765 = false; 
    public static boolean _mut2766 = false; 
    public static boolean _mut2767 = false; 
    public static boolean _mut2768 = false; 
    public static boolean _mut2769 = false; 
    public static boolean _mut2770 = false; 
    public static boolean _mut2771 = false; 
    public static boolean _mut2772 = false; 
    public static boolean _mut2773 = false; 
    public static boolean _mut2774 = false; 
    public static boolean _mut2775 = false; 
    public static boolean _mut2776 = false; 
    public static boolean _mut2777 = false; 
    public static boolean _mut2778 = false; 
    public static boolean _mut2779 = false; 
    public static boolean _mut2780 = false; 
    public static boolean _mut2781 = false; 
    public static boolean _mut2782 = false; 
    public static boolean _mut2783 = false; 
    public static boolean _mut2784 = false; 
    public static boolean _mut2785 = false; 
    public static boolean _mut2786 = false; 
    public static boolean _mut2787 = false; 
    public static boolean _mut2788 = false; 
    public static boolean _mut2789 = false; 
    public static boolean _mut2790 = false; 
    public static boolean _mut2791 = false; 
    public static boolean _mut2792 = false; 
    public static boolean _mut2793 = false; 
    public static boolean _mut2794 = false; 
    public static boolean _mut2795 = false; 
    public static boolean _mut2796 = false; 
    public static boolean _mut2797 = false; 
    public static boolean _mut2798 = false; 
    public static boolean _mut2799 = false; 
    public static boolean _mut2800 = false; 
    public static boolean _mut2801 = false; 
    public static boolean _mut2802 = false; 
    public static boolean _mut2803 = false; 
    public static boolean _mut2804 = false; 
    public static boolean _mut2805 = false; 
    public static boolean _mut2806 = false; 
    public static boolean _mut2807 = false; 
    public static boolean _mut2808 = false; 
    public static boolean _mut2809 = false; 
    public static boolean _mut2810 = false; 
    public static boolean _mut2811 = false; 
    public static boolean _mut2812 = false; 
    public static boolean _mut2813 = false; 
    public static boolean _mut2814 = false; 
    public static boolean _mut2815 = false; 
    public static boolean _mut2816 = false; 
    public static boolean _mut2817 = false; 
    public static boolean _mut2818 = false; 
    public static boolean _mut2819 = false; 
    public static boolean _mut2820 = false; 
    public static boolean _mut2821 = false; 
    public static boolean _mut2822 = false; 
    public static boolean _mut2823 = false; 
    public static boolean _mut2824 = false; 
    public static boolean _mut2825 = false; 
    public static boolean _mut2826 = false; 
    public static boolean _mut2827 = false; 
    public static boolean _mut2828 = false; 
    public static boolean _mut2829 = false; 
    public static boolean _mut2830 = false; 
    public static boolean _mut2831 = false; 
    public static boolean _mut2832 = false; 
    public static boolean _mut2833 = false; 
    public static boolean _mut2834 = false; 
    public static boolean _mut2835 = false; 
    public static boolean _mut2836 = false; 
    public static boolean _mut2837 = false; 
    public static boolean _mut2838 = false; 
    public static boolean _mut2839 = false; 
    public static boolean _mut2840 = false; 
    public static boolean _mut2841 = false; 
    public static boolean _mut2842 = false; 
    public static boolean _mut2843 = false; 
    public static boolean _mut2844 = false; 
    public static boolean _mut2845 = false; 
    public static boolean _mut2846 = false; 
    public static boolean _mut2847 = false; 
    public static boolean _mut2848 = false; 
    public static boolean _mut2849 = false; 
    public static boolean _mut2850 = false; 
    public static boolean _mut2851 = false; 
    public static boolean _mut2852 = false; 
    public static boolean _mut2853 = false; 
    public static boolean _mut2854 = false; 
    public static boolean _mut2855 = false; 
    public static boolean _mut2856 = false; 
    public static boolean _mut2857 = false; 
    public static boolean _mut2858 = false; 
    public static boolean _mut2859 = false; 
    public static boolean _mut2860 = false; 
    public static boolean _mut2861 = false; 
    public static boolean _mut2862 = false; 
    public static boolean _mut2863 = false; 
    public static boolean _mut2864 = false; 
    public static boolean _mut2865 = false; 
    public static boolean _mut2866 = false; 
    public static boolean _mut2867 = false; 
    public static boolean _mut2868 = false; 
    public static boolean _mut2869 = false; 
    public static boolean _mut2870 = false; 
    public static boolean _mut2871 = false; 
    public static boolean _mut2872 = false; 
    public static boolean _mut2873 = false; 
    public static boolean _mut2874 = false; 
    public static boolean _mut2875 = false; 
    public static boolean _mut2876 = false; 
    public static boolean _mut2877 = false; 
    public static boolean _mut2878 = false; 
    public static boolean _mut2879 = false; 
    public static boolean _mut2880 = false; 
    public static boolean _mut2881 = false; 
    public static boolean _mut2882 = false; 
    public static boolean _mut2883 = false; 
    public static boolean _mut2884 = false; 
    public static boolean _mut2885 = false; 
    public static boolean _mut2886 = false; 
    public static boolean _mut2887 = false; 
    public static boolean _mut2888 = false; 
    public static boolean _mut2889 = false; 
    public static boolean _mut2890 = false; 
    public static boolean _mut2891 = false; 
    public static boolean _mut2892 = false; 
    public static boolean _mut2893 = false; 
    public static boolean _mut2894 = false; 
    public static boolean _mut2895 = false; 
    public static boolean _mut2896 = false; 
    public static boolean _mut2897 = false; 
    public static boolean _mut2898 = false; 
    public static boolean _mut2899 = false; 
    public static boolean _mut2900 = false; 
    public static boolean _mut2901 = false; 
    public static boolean _mut2902 = false; 
    public static boolean _mut2903 = false; 
    public static boolean _mut2904 = false; 
    public static boolean _mut2905 = false; 
    public static boolean _mut2906 = false; 
    public static boolean _mut2907 = false; 
    public static boolean _mut2908 = false; 
    public static boolean _mut2909 = false; 
    public static boolean _mut2910 = false; 
    public static boolean _mut2911 = false; 
    public static boolean _mut2912 = false; 
    public static boolean _mut2913 = false; 
    public static boolean _mut2914 = false; 
    public static boolean _mut2915 = false; 
    public static boolean _mut2916 = false; 
    public static boolean _mut2917 = false; 
    public static boolean _mut2918 = false; 
    public static boolean _mut2919 = false; 
    public static boolean _mut2920 = false; 
    public static boolean _mut2921 = false; 
    public static boolean _mut2922 = false; 
    public static boolean _mut2923 = false; 
    public static boolean _mut2924 = false; 
    public static boolean _mut2925 = false; 
    public static boolean _mut2926 = false; 
    public static boolean _mut2927 = false; 
    public static boolean _mut2928 = false; 
    public static boolean _mut2929 = false; 
    public static boolean _mut2930 = false; 
    public static boolean _mut2931 = false; 
    public static boolean _mut2932 = false; 
    public static boolean _mut2933 = false; 
    public static boolean _mut2934 = false; 
    public static boolean _mut2935 = false; 
    public static boolean _mut2936 = false; 
    public static boolean _mut2937 = false; 
    public static boolean _mut2938 = false; 
    public static boolean _mut2939 = false; 
    public static boolean _mut2940 = false; 
    public static boolean _mut2941 = false; 
    public static boolean _mut2942 = false; 
    public static boolean _mut2943 = false; 
    public static boolean _mut2944 = false; 
    public static boolean _mut2945 = false; 
    public static boolean _mut2946 = false; 
    public static boolean _mut2947 = false; 
    public static boolean _mut2948 = false; 
    public static boolean _mut2949 = false; 
    public static boolean _mut2950 = false; 
    public static boolean _mut2951 = false; 
    public static boolean _mut2952 = false; 
    public static boolean _mut2953 = false; 
    public static boolean _mut2954 = false; 
    public static boolean _mut2955 = false; 
    public static boolean _mut2956 = false; 
    public static boolean _mut2957 = false; 
    public static boolean _mut2958 = false; 
    public static boolean _mut2959 = false; 
    public static boolean _mut2960 = false; 
    public static boolean _mut2961 = false; 
    public static boolean _mut2962 = false; 
    public static boolean _mut2963 = false; 
    public static boolean _mut2964 = false; 
    public static boolean _mut2965 = false; 
    public static boolean _mut2966 = false; 
    public static boolean _mut2967 = false; 
    public static boolean _mut2968 = false; 
    public static boolean _mut2969 = false; 
    public static boolean _mut2970 = false; 
    public static boolean _mut2971 = false; 
    public static boolean _mut2972 = false; 
    public static boolean _mut2973 = false; 
    public static boolean _mut2974 = false; 
    public static boolean _mut2975 = false; 
    public static boolean _mut2976 = false; 
    public static boolean _mut2977 = false; 
    public static boolean _mut2978 = false; 
    public static boolean _mut2979 = false; 
    public static boolean _mut2980 = false; 
    public static boolean _mut2981 = false; 
    public static boolean _mut2982 = false; 
    public static boolean _mut2983 = false; 
    public static boolean _mut2984 = false; 
    public static boolean _mut2985 = false; 
    public static boolean _mut2986 = false; 
    public static boolean _mut2987 = false; 
    public static boolean _mut2988 = false; 
    public static boolean _mut2989 = false; 
    public static boolean _mut2990 = false; 
    public static boolean _mut2991 = false; 
    public static boolean _mut2992 = false; 
    public static boolean _mut2993 = false; 
    public static boolean _mut2994 = false; 
    public static boolean _mut2995 = false; 
    public static boolean _mut2996 = false; 
    public static boolean _mut2997 = false; 
    public static boolean _mut2998 = false; 
    public static boolean _mut2999 = false; 
    public static boolean _mut3000 = false; 
    public static boolean _mut3001 = false; 
    public static boolean _mut3002 = false; 
    public static boolean _mut3003 = false; 
    public static boolean _mut3004 = false; 
	public static boolean _mut1684 = false;
	public static boolean _mut1685 = false;
	public static boolean _mut1686 = false;
	public static boolean _mut1687 = false;
	public static boolean _mut1688 = false;
	public static boolean _mut1689 = false;
	public static boolean _mut1690 = false;
	public static boolean _mut1691 = false;
	public static boolean _mut1692 = false;
	public static boolean _mut1693 = false;
	public static boolean _mut1694 = false;
	public static boolean _mut1695 = false;
	public static boolean _mut1696 = false;
	public static boolean _mut1697 = false;
	public static boolean _mut1698 = false;
	public static boolean _mut1699 = false;
	public static boolean _mut1700 = false;
	public static boolean _mut1701 = false;
	public static boolean _mut1702 = false;
	public static boolean _mut1703 = false;
	public static boolean _mut1704 = false;
	public static boolean _mut1705 = false;
	public static boolean _mut1706 = false;
	public static boolean _mut1707 = false;
	public static boolean _mut1708 = false;
	public static boolean _mut1709 = false;
	public static boolean _mut1710 = false;
	public static boolean _mut1711 = false;
	public static boolean _mut1712 = false;
	public static boolean _mut1713 = false;
	public static boolean _mut1714 = false;
	public static boolean _mut1715 = false;
	public static boolean _mut1716 = false;
	public static boolean _mut1717 = false;
	public static boolean _mut1718 = false;
	public static boolean _mut1719 = false;
	public static boolean _mut1720 = false;
	public static boolean _mut1721 = false;
	public static boolean _mut1722 = false;
	public static boolean _mut1723 = false;
	public static boolean _mut1724 = false;
	public static boolean _mut1725 = false;
	public static boolean _mut1726 = false;
	public static boolean _mut1727 = false;
	public static boolean _mut1728 = false;
	public static boolean _mut1729 = false;
	public static boolean _mut1730 = false;
	public static boolean _mut1731 = false;
	public static boolean _mut1732 = false;
	public static boolean _mut1733 = false;
	public static boolean _mut1734 = false;
	public static boolean _mut1735 = false;
	public static boolean _mut1736 = false;
	public static boolean _mut1777 = false;
	public static boolean _mut1778 = false;
	public static boolean _mut1779 = false;
	public static boolean _mut1780 = false;
	public static boolean _mut1781 = false;
	public static boolean _mut1782 = false;
	public static boolean _mut1783 = false;
	public static boolean _mut1784 = false;
	public static boolean _mut1785 = false;
	public static boolean _mut1786 = false;
	public static boolean _mut1787 = false;
	public static boolean _mut1788 = false;
	public static boolean _mut1789 = false;
	public static boolean _mut1790 = false;
	public static boolean _mut1791 = false;
	public static boolean _mut1792 = false;
	public static boolean _mut1793 = false;
	public static boolean _mut1794 = false;
	public static boolean _mut1795 = false;
	public static boolean _mut1796 = false;
	public static boolean _mut1797 = false;
	public static boolean _mut1798 = false;
	public static boolean _mut1799 = false;
	public static boolean _mut1800 = false;
	public static boolean _mut1801 = false;
	public static boolean _mut1802 = false;
	public static boolean _mut1803 = false;
	public static boolean _mut1737 = false;
	public static boolean _mut1738 = false;
	public static boolean _mut1739 = false;
	public static boolean _mut1740 = false;
	public static boolean _mut1741 = false;
	public static boolean _mut1742 = false;
	public static boolean _mut1743 = false;
	public static boolean _mut1744 = false;
	public static boolean _mut1745 = false;
	public static boolean _mut1746 = false;
	public static boolean _mut1747 = false;
	public static boolean _mut1748 = false;
	public static boolean _mut1749 = false;
	public static boolean _mut1750 = false;
	public static boolean _mut1751 = false;
	public static boolean _mut1752 = false;
	public static boolean _mut1753 = false;
	public static boolean _mut1754 = false;
	public static boolean _mut1755 = false;
	public static boolean _mut1756 = false;
	public static boolean _mut1757 = false;
	public static boolean _mut1758 = false;
	public static boolean _mut1759 = false;
	public static boolean _mut1760 = false;
	public static boolean _mut1761 = false;
	public static boolean _mut1762 = false;
	public static boolean _mut1763 = false;
	public static boolean _mut1764 = false;
	public static boolean _mut1765 = false;
	public static boolean _mut1766 = false;
	public static boolean _mut1767 = false;
	public static boolean _mut1768 = false;
	public static boolean _mut1769 = false;
	public static boolean _mut1770 = false;
	public static boolean _mut1771 = false;
	public static boolean _mut1772 = false;
	public static boolean _mut1773 = false;
	public static boolean _mut1774 = false;
	public static boolean _mut1775 = false;
	public static boolean _mut1776 = false;
	public static boolean _mut1804 = false;
	public static boolean _mut1805 = false;
	public static boolean _mut1806 = false;
	public static boolean _mut1807 = false;
	public static boolean _mut1808 = false;
	public static boolean _mut1809 = false;
	public static boolean _mut1810 = false;
	public static boolean _mut1811 = false;
	public static boolean _mut1812 = false;
	public static boolean _mut1813 = false;
	public static boolean _mut1814 = false;
	public static boolean _mut1815 = false;
	public static boolean _mut1816 = false;
	public static boolean _mut1817 = false;
	public static boolean _mut1818 = false;
	public static boolean _mut1819 = false;
	public static boolean _mut1820 = false;
	public static boolean _mut1821 = false;
	public static boolean _mut1822 = false;
	public static boolean _mut1823 = false;
	public static boolean _mut1824 = false;
	public static boolean _mut1825 = false;
	public static boolean _mut1826 = false;
	public static boolean _mut1827 = false;
	public static boolean _mut1828 = false;
	public static boolean _mut1829 = false;
	public static boolean _mut1830 = false;
	public static boolean _mut1831 = false;
	public static boolean _mut1832 = false;
	public static boolean _mut1833 = false;
	public static boolean _mut1834 = false;
	public static boolean _mut1835 = false;
	public static boolean _mut1836 = false;
	public static boolean _mut1837 = false;
	public static boolean _mut1838 = false;
	public static boolean _mut1839 = false;
	public static boolean _mut1840 = false;
	public static boolean _mut1841 = false;
	public static boolean _mut1842 = false;
	public static boolean _mut1843 = false;
	public static boolean _mut1844 = false;
	public static boolean _mut1845 = false;
	public static boolean _mut1846 = false;
	public static boolean _mut1847 = false;
	public static boolean _mut1848 = false;
	public static boolean _mut1849 = false;
    public static boolean _mut2442 = false, _mut2443 = false, _mut2444 = false, _mut2445 = false, _mut2446 = false, _mut2107 = false, _mut2108 = false, _mut2109 = false, _mut2110 = false, _mut2111 = false;
    public static boolean _mut2112 = false, _mut2113 = false, _mut2114 = false, _mut2115 = false, _mut2116 = false, _mut2117 = false, _mut2118 = false, _mut2119 = false, _mut2120 = false, _mut2121 = false;
    public static boolean _mut2122 = false, _mut2123 = false, _mut2124 = false, _mut2125 = false, _mut2126 = false, _mut2127 = false, _mut2128 = false, _mut2129 = false, _mut2130 = false, _mut2131 = false;
    public static boolean _mut2132 = false, _mut2133 = false, _mut2134 = false, _mut2135 = false, _mut2136 = false, _mut2137 = false, _mut2138 = false, _mut2139 = false, _mut2140 = false, _mut2141 = false;
    public static boolean _mut2142 = false, _mut2143 = false, _mut2144 = false, _mut2145 = false, _mut2146 = false, _mut2147 = false, _mut2148 = false, _mut2149 = false, _mut2150 = false, _mut2151 = false;
    public static boolean _mut2152 = false, _mut2153 = false, _mut2154 = false, _mut2155 = false, _mut2156 = false, _mut2157 = false, _mut2158 = false, _mut2159 = false, _mut2160 = false, _mut2161 = false;
    public static boolean _mut2162 = false, _mut2163 = false, _mut2164 = false, _mut2165 = false, _mut2166 = false, _mut2167 = false, _mut2168 = false, _mut2169 = false, _mut2170 = false, _mut2171 = false;
    public static boolean _mut2172 = false, _mut2173 = false, _mut2174 = false, _mut2175 = false, _mut2176 = false, _mut2177 = false, _mut2178 = false, _mut2179 = false, _mut2180 = false, _mut2181 = false;
    public static boolean _mut2182 = false, _mut2183 = false, _mut2184 = false, _mut2185 = false, _mut2186 = false, _mut2187 = false, _mut2188 = false, _mut2189 = false, _mut2190 = false, _mut2191 = false;
    public static boolean _mut2192 = false, _mut2193 = false, _mut2194 = false, _mut2195 = false, _mut2196 = false, _mut2197 = false, _mut2198 = false, _mut2199 = false, _mut2200 = false, _mut2201 = false;
    public static boolean _mut2202 = false, _mut2203 = false, _mut2204 = false, _mut2205 = false, _mut2206 = false, _mut2207 = false, _mut2208 = false, _mut2209 = false, _mut2210 = false, _mut2211 = false;
    public static boolean _mut2212 = false, _mut2213 = false, _mut2214 = false, _mut2215 = false, _mut2216 = false, _mut2217 = false, _mut2218 = false, _mut2219 = false, _mut2220 = false, _mut2221 = false;
    public static boolean _mut2222 = false, _mut2223 = false, _mut2224 = false, _mut2225 = false;
	public static boolean _mut2226 = false;
	public static boolean _mut2227 = false;
	public static boolean _mut2228 = false;
	public static boolean _mut2229 = false;
	public static boolean _mut2230 = false;
	public static boolean _mut2231 = false;
	public static boolean _mut2232 = false;
	public static boolean _mut2233 = false;
	public static boolean _mut2234 = false;
	public static boolean _mut2235 = false;
	public static boolean _mut2236 = false;
	public static boolean _mut2237 = false;
	public static boolean _mut2238 = false;
	public static boolean _mut2239 = false;
	public static boolean _mut2240 = false;
	public static boolean _mut2241 = false;
	public static boolean _mut2242 = false;
	public static boolean _mut2243 = false;
	public static boolean _mut2244 = false;
	public static boolean _mut2245 = false;
	public static boolean _mut2246 = false;
	public static boolean _mut2247 = false;
	public static boolean _mut2248 = false;
	public static boolean _mut2249 = false;
	public static boolean _mut2250 = false;
	public static boolean _mut2251 = false;
	public static boolean _mut2252 = false;
	public static boolean _mut2253 = false;
	public static boolean _mut2254 = false;
	public static boolean _mut2255 = false;
	public static boolean _mut2256 = false;
	public static boolean _mut2257 = false;
	public static boolean _mut2258 = false;
	public static boolean _mut2259 = false;
	public static boolean _mut2260 = false;
	public static boolean _mut2261 = false;
	public static boolean _mut2262 = false;
	public static boolean _mut2263 = false;
	public static boolean _mut2264 = false;
	public static boolean _mut2265 = false;
	public static boolean _mut2266 = false;
	public static boolean _mut2267 = false;
	public static boolean _mut2268 = false;
	public static boolean _mut2269 = false;
	public static boolean _mut2270 = false;
	public static boolean _mut2271 = false;
	public static boolean _mut2272 = false;
	public static boolean _mut2273 = false;
	public static boolean _mut2274 = false;
	public static boolean _mut2275 = false;
	public static boolean _mut2276 = false;
	public static boolean _mut2277 = false;
	public static boolean _mut2278 = false;
	public static boolean _mut2279 = false;
	public static boolean _mut2280 = false;
	public static boolean _mut2281 = false;
	public static boolean _mut2282 = false;
	public static boolean _mut2283 = false;
	public static boolean _mut2284 = false;
	public static boolean _mut2285 = false;
	public static boolean _mut2286 = false;
	public static boolean _mut2287 = false;
	public static boolean _mut2288 = false;
	public static boolean _mut2289 = false;
	public static boolean _mut2290 = false;
	public static boolean _mut2291 = false;
	public static boolean _mut2292 = false;
	public static boolean _mut2293 = false;
	public static boolean _mut2294 = false;
	public static boolean _mut2295 = false;
	public static boolean _mut2296 = false;
	public static boolean _mut2297 = false;
	public static boolean _mut2298 = false;
	public static boolean _mut2299 = false;
	public static boolean _mut2300 = false;
	public static boolean _mut2301 = false;
	public static boolean _mut2302 = false;
	public static boolean _mut2303 = false;
	public static boolean _mut2304 = false;
	public static boolean _mut2305 = false;
	public static boolean _mut2306 = false;
	public static boolean _mut2307 = false;
	public static boolean _mut2308 = false;
	public static boolean _mut2309 = false;
	public static boolean _mut2310 = false;
	public static boolean _mut2311 = false;
	public static boolean _mut2312 = false;
	public static boolean _mut2313 = false;
	public static boolean _mut2314 = false;
	public static boolean _mut2315 = false;
	public static boolean _mut2316 = false;
	public static boolean _mut2317 = false;
	public static boolean _mut2318 = false;
	public static boolean _mut2319 = false;
	public static boolean _mut2320 = false;
	public static boolean _mut2321 = false;
	public static boolean _mut2322 = false;
	public static boolean _mut2323 = false;
	public static boolean _mut2324 = false;
	public static boolean _mut2325 = false;
	public static boolean _mut2326 = false;
	public static boolean _mut2327 = false;
	public static boolean _mut2328 = false;
	public static boolean _mut2329 = false;
	public static boolean _mut2330 = false;
	public static boolean _mut2331 = false;
	public static boolean _mut2332 = false;
	public static boolean _mut2333 = false;
	public static boolean _mut2334 = false;
	public static boolean _mut2335 = false;
	public static boolean _mut2336 = false;
	public static boolean _mut2337 = false;
	public static boolean _mut2338 = false;
	public static boolean _mut2339 = false;
	public static boolean _mut2340 = false;
	public static boolean _mut2341 = false;
	public static boolean _mut2342 = false;
	public static boolean _mut2343 = false;
	public static boolean _mut2344 = false;
	public static boolean _mut2345 = false;
	public static boolean _mut2346 = false;
	public static boolean _mut2347 = false;
	public static boolean _mut2348 = false;
	public static boolean _mut2349 = false;
	public static boolean _mut2350 = false;
	public static boolean _mut2351 = false;
	public static boolean _mut2352 = false;
	public static boolean _mut2353 = false;
	public static boolean _mut2354 = false;
	public static boolean _mut2355 = false;
	public static boolean _mut2356 = false;
	public static boolean _mut2357 = false;
	public static boolean _mut2358 = false;
	public static boolean _mut2359 = false;
	public static boolean _mut2360 = false;
	public static boolean _mut2361 = false;
	public static boolean _mut2362 = false;
	public static boolean _mut2363 = false;
	public static boolean _mut2364 = false;
	public static boolean _mut2365 = false;
	public static boolean _mut2366 = false;
	public static boolean _mut2367 = false;
	public static boolean _mut2368 = false;
	public static boolean _mut2369 = false;
	public static boolean _mut2370 = false;
	public static boolean _mut2371 = false;
	public static boolean _mut2372 = false;
	public static boolean _mut2373 = false;
	public static boolean _mut2374 = false;
	public static boolean _mut2375 = false;
	public static boolean _mut2376 = false;
	public static boolean _mut2377 = false;
	public static boolean _mut2378 = false;
	public static boolean _mut2379 = false;
	public static boolean _mut2380 = false;
	public static boolean _mut2381 = false;
	public static boolean _mut2382 = false;
	public static boolean _mut2383 = false;
	public static boolean _mut2384 = false;
	public static boolean _mut2385 = false;
	public static boolean _mut2386 = false;
	public static boolean _mut2447 = false;
	public static boolean _mut2448 = false;
	public static boolean _mut2449 = false;
	public static boolean _mut2450 = false;
	public static boolean _mut2451 = false;
	public static boolean _mut2452 = false;
	public static boolean _mut2453 = false;
	public static boolean _mut2454 = false;
	public static boolean _mut2455 = false;
	public static boolean _mut2456 = false;
	public static boolean _mut2457 = false;
	public static boolean _mut2458 = false;
	public static boolean _mut2459 = false;
	public static boolean _mut2460 = false;
	public static boolean _mut2461 = false;
	public static boolean _mut2462 = false;
	public static boolean _mut2463 = false;
	public static boolean _mut2464 = false;
	public static boolean _mut2465 = false;
	public static boolean _mut2466 = false;
	public static boolean _mut2467 = false;
	public static boolean _mut2468 = false;
	public static boolean _mut2469 = false;
	public static boolean _mut2470 = false;
	public static boolean _mut2471 = false;
	public static boolean _mut2472 = false;
	public static boolean _mut2473 = false;
	public static boolean _mut2474 = false;
	public static boolean _mut2475 = false;
	public static boolean _mut2476 = false;
	public static boolean _mut2477 = false;
	public static boolean _mut2478 = false;
	public static boolean _mut2479 = false;
	public static boolean _mut2480 = false;
	public static boolean _mut2481 = false;
	public static boolean _mut2482 = false;
	public static boolean _mut2483 = false;
	public static boolean _mut2484 = false;
	public static boolean _mut2485 = false;
	public static boolean _mut2486 = false;
	public static boolean _mut2487 = false;
	public static boolean _mut2488 = false;
	public static boolean _mut2489 = false;
	public static boolean _mut2490 = false;
	public static boolean _mut2491 = false;
	public static boolean _mut2492 = false;
	public static boolean _mut2493 = false;
	public static boolean _mut2494 = false;
	public static boolean _mut2495 = false;
	public static boolean _mut2496 = false;
	public static boolean _mut2497 = false;
	public static boolean _mut2498 = false;
	public static boolean _mut2499 = false;
	public static boolean _mut2500 = false;
	public static boolean _mut2501 = false;
	public static boolean _mut2502 = false;
	public static boolean _mut2503 = false;
	public static boolean _mut2504 = false;
	public static boolean _mut2505 = false;
	public static boolean _mut2506 = false;
	public static boolean _mut2507 = false;
	public static boolean _mut2508 = false;
	public static boolean _mut2509 = false;
	public static boolean _mut2510 = false;
	public static boolean _mut2511 = false;
	public static boolean _mut2512 = false;
	public static boolean _mut2513 = false;
	public static boolean _mut2514 = false;
	public static boolean _mut2515 = false;
	public static boolean _mut2516 = false;
	public static boolean _mut2517 = false;
	public static boolean _mut2518 = false;
	public static boolean _mut2519 = false;
	public static boolean _mut2520 = false;
	public static boolean _mut2521 = false;
	public static boolean _mut2522 = false;
	public static boolean _mut2523 = false;
	public static boolean _mut2524 = false;
	public static boolean _mut2525 = false;
	public static boolean _mut2526 = false;
	public static boolean _mut2527 = false;
	public static boolean _mut2528 = false;
	public static boolean _mut2529 = false;
	public static boolean _mut2530 = false;
	public static boolean _mut2531 = false;
	public static boolean _mut2532 = false;
	public static boolean _mut2533 = false;
	public static boolean _mut2534 = false;
	public static boolean _mut2535 = false;
	public static boolean _mut2536 = false;
	public static boolean _mut2537 = false;
	public static boolean _mut2538 = false;
	public static boolean _mut2539 = false;
	public static boolean _mut2540 = false;
	public static boolean _mut2541 = false;
	public static boolean _mut2542 = false;
	public static boolean _mut2543 = false;
	public static boolean _mut2544 = false;
	public static boolean _mut2545 = false;
	public static boolean _mut2546 = false;
	public static boolean _mut2547 = false;
	public static boolean _mut2548 = false;
	public static boolean _mut2549 = false;
	public static boolean _mut2550 = false;
	public static boolean _mut2551 = false;
	public static boolean _mut2552 = false;
	public static boolean _mut2553 = false;
	public static boolean _mut2554 = false;
	public static boolean _mut2555 = false;
	public static boolean _mut2556 = false;
	public static boolean _mut2557 = false;
	public static boolean _mut2558 = false;
	public static boolean _mut2559 = false;
	public static boolean _mut2560 = false;
	public static boolean _mut2561 = false;
	public static boolean _mut2562 = false;
	public static boolean _mut2563 = false;
	public static boolean _mut2564 = false;
	public static boolean _mut2565 = false;
	public static boolean _mut2566 = false;
	public static boolean _mut2567 = false;
	public static boolean _mut2568 = false;
	public static boolean _mut2569 = false;
	public static boolean _mut2570 = false;
	public static boolean _mut2571 = false;
	public static boolean _mut2572 = false;
	public static boolean _mut2573 = false;
	public static boolean _mut2574 = false;
	public static boolean _mut2575 = false;
	public static boolean _mut2576 = false;
	public static boolean _mut2577 = false;
	public static boolean _mut2578 = false;
	public static boolean _mut2579 = false;
	public static boolean _mut2580 = false;
	public static boolean _mut2581 = false;
	public static boolean _mut2582 = false;
	public static boolean _mut2583 = false;
	public static boolean _mut2584 = false;
	public static boolean _mut2585 = false;
	public static boolean _mut2586 = false;
	public static boolean _mut2587 = false;
	public static boolean _mut2588 = false;
	public static boolean _mut2589 = false;
	public static boolean _mut2590 = false;
	public static boolean _mut2591 = false;
	public static boolean _mut2592 = false;
	public static boolean _mut2593 = false;
	public static boolean _mut2594 = false;
	public static boolean _mut2595 = false;
	public static boolean _mut2596 = false;
	public static boolean _mut2597 = false;
	public static boolean _mut2598 = false;
	public static boolean _mut2599 = false;
	public static boolean _mut2600 = false;
	public static boolean _mut2601 = false;
	public static boolean _mut2602 = false;
	public static boolean _mut2603 = false;
	public static boolean _mut2604 = false;
	public static boolean _mut2605 = false;
	public static boolean _mut2606 = false;
	public static boolean _mut2607 = false;
	public static boolean _mut2608 = false;
	public static boolean _mut2609 = false;
	public static boolean _mut2610 = false;
	public static boolean _mut2611 = false;
	public static boolean _mut2612 = false;
	public static boolean _mut2613 = false;
	public static boolean _mut2614 = false;
	public static boolean _mut2615 = false;
	public static boolean _mut2616 = false;
	public static boolean _mut2617 = false;
	public static boolean _mut2618 = false;
	public static boolean _mut2619 = false;
	public static boolean _mut2620 = false;
	public static boolean _mut2621 = false;
	public static boolean _mut2622 = false;
	public static boolean _mut2623 = false;
	public static boolean _mut2624 = false;
	public static boolean _mut2625 = false;
	public static boolean _mut2626 = false;
	public static boolean _mut2627 = false;
	public static boolean _mut2628 = false;
	public static boolean _mut2629 = false;
	public static boolean _mut2630 = false;
	public static boolean _mut2631 = false;
	public static boolean _mut2632 = false;
	public static boolean _mut2633 = false;
	public static boolean _mut2634 = false;
	public static boolean _mut2635 = false;
	public static boolean _mut2636 = false;
	public static boolean _mut2637 = false;
	public static boolean _mut2638 = false;
	public static boolean _mut2639 = false;
	public static boolean _mut2640 = false;
	public static boolean _mut2641 = false;
	public static boolean _mut2642 = false;
	public static boolean _mut2643 = false;
	public static boolean _mut2644 = false;
	public static boolean _mut2645 = false;
	public static boolean _mut2646 = false;
	public static boolean _mut2647 = false;
	public static boolean _mut2648 = false;
	public static boolean _mut2649 = false;
	public static boolean _mut2650 = false;
	public static boolean _mut2651 = false;
	public static boolean _mut2652 = false;
	public static boolean _mut2653 = false;
	public static boolean _mut2654 = false;
	public static boolean _mut2655 = false;
	public static boolean _mut2656 = false;
	public static boolean _mut2657 = false;
	public static boolean _mut2658 = false;
	public static boolean _mut2659 = false;
	public static boolean _mut2660 = false;
	public static boolean _mut2661 = false;
	public static boolean _mut2662 = false;
	public static boolean _mut2663 = false;
	public static boolean _mut2664 = false;
	public static boolean _mut2665 = false;
	public static boolean _mut2666 = false;
	public static boolean _mut2667 = false;
	public static boolean _mut2668 = false;
	public static boolean _mut2669 = false;
	public static boolean _mut2670 = false;
	public static boolean _mut2671 = false;
	public static boolean _mut2672 = false;
	public static boolean _mut2673 = false;
	public static boolean _mut2674 = false;
	public static boolean _mut2675 = false;
	public static boolean _mut2676 = false;
	public static boolean _mut2677 = false;
	public static boolean _mut2678 = false;
	public static boolean _mut2679 = false;
	public static boolean _mut2680 = false;
	public static boolean _mut2681 = false;
	public static boolean _mut2682 = false;
	public static boolean _mut2683 = false;
	public static boolean _mut2684 = false;
	public static boolean _mut2685 = false;
	public static boolean _mut2686 = false;
	public static boolean _mut2687 = false;
	public static boolean _mut2688 = false;
	public static boolean _mut2689 = false;
	public static boolean _mut2690 = false;
	public static boolean _mut2691 = false;
    public static boolean _mut2692 = false;
    public static boolean _mut2693 = false;
    public static boolean _mut2694 = false;
    public static boolean _mut2695 = false;
    public static boolean _mut2696 = false;
    public static boolean _mut2697 = false;
    public static boolean _mut2698 = false;
    public static boolean _mut2699 = false;
    public static boolean _mut2700 = false;
    public static boolean _mut2701 = false;
    public static boolean _mut2702 = false;
    public static boolean _mut2703 = false;
    public static boolean _mut2704 = false;
    public static boolean _mut2705 = false;
    public static boolean _mut2706 = false;
    public static boolean _mut2707 = false;
    public static boolean _mut2708 = false;
    public static boolean _mut2709 = false;
    public static boolean _mut2710 = false;
    public static boolean _mut2711 = false;
    public static boolean _mut2712 = false;
    public static boolean _mut2713 = false;
    public static boolean _mut2714 = false;
    public static boolean _mut2715 = false;
    public static boolean _mut2716 = false;
    public static boolean _mut2717 = false;
    public static boolean _mut2718 = false;
    public static boolean _mut2719 = false;
    public static boolean _mut2720 = false;
    public static boolean _mut2721 = false;
    public static boolean _mut2722 = false;
    public static boolean _mut2723 = false;
    public static boolean _mut2724 = false;
    public static boolean _mut2725 = false;
    public static boolean _mut2726 = false;
    public static boolean _mut2727 = false;
    public static boolean _mut2728 = false;
    public static boolean _mut2729 = false;
    public static boolean _mut2730 = false;
    public static boolean _mut2731 = false;
    public static boolean _mut2732 = false;
    public static boolean _mut2733 = false;
    public static boolean _mut2734 = false;
    public static boolean _mut2735 = false;
    public static boolean _mut2736 = false;
    public static boolean _mut2737 = false;
    public static boolean _mut2738 = false;
    public static boolean _mut2739 = false;
    public static boolean _mut2740 = false;
    public static boolean _mut2741 = false;
    public static boolean _mut2742 = false;
    public static boolean _mut2743 = false;
    public static boolean _mut2744 = false;
    public static boolean _mut2745 = false;
    public static boolean _mut2746 = false;
    public static boolean _mut2747 = false;
    public static boolean _mut2748 = false;
    public static boolean _mut2749 = false;
    public static boolean _mut2750 = false;
    public static boolean _mut2751 = false;
    public static boolean _mut2752 = false;
    public static boolean _mut2753 = false;
    public static boolean _mut2754 = false;
    public static boolean _mut2755 = false;
    public static boolean _mut2756 = false;
	/**
	 * Indicadores que activan cada mutante de las comparaciones y operaciones aritméticas
	 */
	public static boolean _mut3005 = false;
	public static boolean _mut3006 = false;
	public static boolean _mut3007 = false;
	public static boolean _mut3008 = false;
	public static boolean _mut3009 = false;
	public static boolean _mut3010 = false;
	public static boolean _mut3011 = false;
	public static boolean _mut3012 = false;
	public static boolean _mut3013 = false;
	public static boolean _mut3014 = false;
	public static boolean _mut3015 = false;
	public static boolean _mut3016 = false;
	public static boolean _mut3017 = false;
	public static boolean _mut3018 = false;
	public static boolean _mut3019 = false;
	public static boolean _mut3020 = false;
	public static boolean _mut3021 = false;
	public static boolean _mut3022 = false;
	public static boolean _mut3023 = false;
	public static boolean _mut3024 = false;
	public static boolean _mut3025 = false;
	public static boolean _mut3026 = false;
	public static boolean _mut3027 = false;
	public static boolean _mut3028 = false;
	public static boolean _mut3029 = false;
	public static boolean _mut3030 = false;
	public static boolean _mut3031 = false;
	public static boolean _mut3032 = false;
	public static boolean _mut3033 = false;
	public static boolean _mut3034 = false;
	public static boolean _mut3035 = false;
	public static boolean _mut3036 = false;
	public static boolean _mut3037 = false;
	public static boolean _mut3038 = false;
	public static boolean _mut3039 = false;
	public static boolean _mut3040 = false;
	public static boolean _mut3041 = false;
	public static boolean _mut3042 = false;
	public static boolean _mut3043 = false;
	public static boolean _mut3044 = false;
	public static boolean _mut3045 = false;
	public static boolean _mut3046 = false;
	public static boolean _mut3047 = false;
	public static boolean _mut3048 = false;
	public static boolean _mut3049 = false;
	public static boolean _mut3050 = false;
	public static boolean _mut3051 = false;
	public static boolean _mut3052 = false;
	public static boolean _mut3053 = false;
	public static boolean _mut3054 = false;
    

    /**
     * Game id passed to Metodos.insertaPartida by guardarEnBD. It stays -1 only until the
     * constructor stores idPartida.
     */
    private int nId = -1;
    private String sJugador1 = "-"; //blancas
    private String sJugador2 = "-"; //negras
    /**
     * setGanador is the only method in this class that writes this field. mover and convertirPeon
     * reach it on mate or draw, and abandono on resignation.
     */
    private int nGanador = -1; //1=blancas     2=negras      0=tablas       -1=sin terminar

    /**
     * Grid indexed [row][column], both 0 to 7. Row 0 holds White's back rank, row 7 holds Black's,
     * and a null cell is an empty square. Each non-null cell must be the same object as the live
     * entry in apBlancas or apNegras. That object's getFila and getColumna must also match the
     * cell, because king lookups read positions from the pieces while the ray scans read the grid.
     */
    private Pieza[][] aapTablero = new Pieza[8][8];

    /**
     * Holds the moves already played, one entry per call to almacenarMovimiento, newest last.
     * esValidoTomarAlPaso parses the newest entry by character position. hayTablas compares the
     * last eleven entries for repetition. mover never adds to this vector, so the move being
     * judged is not yet in it while mover runs.
     */
    private Vector<String> vMovimientos = new Vector<String>(); //Movimientos posibles obtenidos despues de jugar con cada pieza
    /**
     * The same moves joined into one text, each followed by a space. This is the text guardarEnBD
     * stores.
     */
    private String sMovimientos = ""; //Jugadas que se han realizado en esta partida

    /**
     * Holds 'b' or 'n'. mover rejects a move whose cTurno differs from it and flips it after every
     * accepted move. convertirPeon relies on it having already flipped.
     */
    private char cTurnoJugador = 'b'; //empiezan las blancas
    /**
     * Slot i holds the piece whose getId() is i: pawns in slots 0 to 7 by starting column, the
     * other pieces at the fnTorre1..fnRey constants. A captured piece's slot becomes null. A
     * promoted pawn's slot is overwritten by the new piece, which keeps the pawn's id. Loops that
     * treat slots below fnRey as every piece except the king rely on the king staying in slot
     * fnRey.
     */
    private Pieza[] apBlancas = new Pieza[16];
    private Pieza[] apNegras = new Pieza[16];

    /**
     * Slot numbers, and so piece ids, for the non-pawn pieces in both arrays. The king's slot is
     * the highest, so i < fnRey ranges over every other piece. These are instance fields, not
     * static, so outside code needs a Tablero to read them.
     */
    public final int fnTorre1 = 8;
    public final int fnTorre2 = 9;
    public final int fnCaballo1 = 10;
    public final int fnCaballo2 = 11;
    public final int fnAlfil1 = 12;
    public final int fnAlfil2 = 13;
    public final int fnDama = 14;
    public final int fnRey = 15;

    /**
     * Stores the game id and the two player names, then lays out the starting position through
     * nuevaPartida. The turn starts at 'b' and the winner at -1 from the field initialisers.
     */
    public Tablero(int idPartida, String jugador1, String jugador2)
    {
        nId = idPartida;
        sJugador1 = jugador1;
        sJugador2 = jugador2;
        nuevaPartida();
    }

    /**
     * Any character other than 'b' yields the second, black player, so a wrong colour raises no
     * error.
     */
    public String getJugador(char jugador)
    {
        if(jugador == 'b') return sJugador1;
        return sJugador2;
    }

    public int getGanador()
    {
        return nGanador;
    }

    /**
     * Maps 'b' to 1 and 'n' to 2. Every other character becomes 0 (draw), including the 't' that
     * mover and convertirPeon pass.
     */
    protected void setGanador(char jugador)
    {
        if(jugador == 'b') nGanador = 1;
        else if(jugador == 'n') nGanador = 2;
        else nGanador = 0;
    }

    /**
     * Resignation gives the win to the other colour. Characters other than 'b' and 'n' leave the
     * result unchanged. Neither the turn nor the grid is touched.
     */
    public void abandono(char jugador)
    {
        if(jugador == 'b') setGanador('n');
        else if(jugador == 'n') setGanador('b');
    }

    /**
     * Returns the grid field itself, so any change a caller makes goes straight into the game
     * state.
     */
    public Pieza[][] getTablero()
    {
        return aapTablero;
    }

    /**
     * The same live vector that esValidoTomarAlPaso and hayTablas read, returned as a raw Vector.
     */
    public Vector getMovimientosV()
    {
        return vMovimientos;
    }

    public String getMovimientosS()
    {
        return sMovimientos;
    }

    public char getTurno()
    {
        return cTurnoJugador;
    }

    public void setTurno(char turno)
    {
        cTurnoJugador = turno;
    }
    
    /**
     * Any turn value other than 'b' counts as Black's, so the rival is then 'b'.
     */
    public char getTurnoRival()
    {
        if(getTurno() == 'b') return 'n';
        return 'b';
    }
    
    /**
     * Returns the live array, where captured pieces show as null slots.
     */
    public Pieza[] getBlancas()
    {
        return apBlancas;
    }
    
    public Pieza[] getNegras()
    {
        return apNegras;
    }

    /**
     * Reads the position stored in the king object at slot fnRey, not the grid. mover keeps that
     * position current through setPosicion. Any character other than 'b' reads Black's king.
     */
    public int getFilaRey(char jugador)
    {
        if(jugador == 'b') return apBlancas[fnRey].getFila();
        return apNegras[fnRey].getFila();
    }

    public int getColumnaRey(char jugador)
    {
        if(jugador == 'b') return apBlancas[fnRey].getColumna();
        return apNegras[fnRey].getColumna();
    }
    
    /**
     * Replaces every slot of both arrays with fresh pieces, each built with its slot as id, its
     * colour and its start square. White's back rank is row 0 and its pawns row 1; Black mirrors
     * this on rows 7 and 6. Since column 0 is file h, the king at column 3 stands on e and the
     * queen at column 4 on d.
     */
    private void crearPiezas()
    {
      
        // Pawn i gets id i and starts in column i, so a pawn's id tells its starting file: id 0 is
        // the h-pawn and id 7 the a-pawn.
        for(int i=0; i<8; i++) apBlancas[i] = new Peon(i, 'b',1,i);
        apBlancas[fnTorre1] = new Torre(fnTorre1, 'b', 0,0);
        apBlancas[fnCaballo1] = new Caballo(fnCaballo1, 'b',0,1);
        apBlancas[fnAlfil1] = new Alfil(fnAlfil1, 'b',0,2);
        apBlancas[fnRey] = new Rey(fnRey, 'b',0,3);
        apBlancas[fnDama] = new Dama(fnDama, 'b',0,4);
        apBlancas[fnAlfil2] = new Alfil(fnAlfil2, 'b',0,5);
        apBlancas[fnCaballo2] = new Caballo(fnCaballo2, 'b',0,6);
        apBlancas[fnTorre2] = new Torre(fnTorre2, 'b',0,7);

        // Black's pieces mirror White's column by column, so each id names the same starting
        // column on both sides.
        for(int i=0; i<8; i++) apNegras[i] = new Peon(i, 'n',6,i);
        apNegras[fnTorre1] = new Torre(fnTorre1, 'n',7,0);
        apNegras[fnCaballo1] = new Caballo(fnCaballo1, 'n',7,1);
        apNegras[fnAlfil1] = new Alfil(fnAlfil1, 'n',7,2);
        apNegras[fnRey] = new Rey(fnRey, 'n',7,3);
        apNegras[fnDama] = new Dama(fnDama, 'n',7,4);
        apNegras[fnAlfil2] = new Alfil(fnAlfil2, 'n',7,5);
        apNegras[fnCaballo2] = new Caballo(fnCaballo2, 'n',7,6);
        apNegras[fnTorre2] = new Torre(fnTorre2, 'n',7,7);

    }
    
    /**
     * Rebuilds the starting position: new piece objects first, then a cleared grid, then each
     * piece placed at the square it reports. Only the pieces and the grid are reset. The move
     * history, the turn and the result keep whatever values they had.
     */
    protected void nuevaPartida()
    {
        // Pieces must exist before placement, since each cell is filled from the piece's own
        // getFila and getColumna.
        crearPiezas();

        //apuntar vacio a todas las casillas
        for(int i=0; i<8; i++)
            for(int j=0; j<8; j++)
               aapTablero[i][j] = null;

        //apuntar piezas de jugador blanco
        for(int i=0; i<8; i++) 
            aapTablero[apBlancas[i].getFila()][apBlancas[i].getColumna()] = apBlancas[i];
        // The loop above covers the eight pawn slots. Back-rank slots 8 to 15 are placed one by
        // one, and their order does not matter since each writes its own square.
        aapTablero[apBlancas[fnTorre1].getFila()][apBlancas[fnTorre1].getColumna()] = apBlancas[fnTorre1];
        aapTablero[apBlancas[fnCaballo1].getFila()][apBlancas[fnCaballo1].getColumna()] = apBlancas[fnCaballo1];
        aapTablero[apBlancas[fnAlfil1].getFila()][apBlancas[fnAlfil1].getColumna()] = apBlancas[fnAlfil1];
        aapTablero[apBlancas[fnRey].getFila()][apBlancas[fnRey].getColumna()] = apBlancas[fnRey];
        aapTablero[apBlancas[fnDama].getFila()][apBlancas[fnDama].getColumna()] = apBlancas[fnDama];
        aapTablero[apBlancas[fnAlfil2].getFila()][apBlancas[fnAlfil2].getColumna()] = apBlancas[fnAlfil2];
        aapTablero[apBlancas[fnCaballo2].getFila()][apBlancas[fnCaballo2].getColumna()] = apBlancas[fnCaballo2];
        aapTablero[apBlancas[fnTorre2].getFila()][apBlancas[fnTorre2].getColumna()] = apBlancas[fnTorre2];        

        //apuntar piezas de jugador negro
        for(int i=0; i<8; i++) 
            aapTablero[apNegras[i].getFila()][apNegras[i].getColumna()] = apNegras[i];
        aapTablero[apNegras[fnTorre1].getFila()][apNegras[fnTorre1].getColumna()] = apNegras[fnTorre1];
        aapTablero[apNegras[fnCaballo1].getFila()][apNegras[fnCaballo1].getColumna()] = apNegras[fnCaballo1];
        aapTablero[apNegras[fnAlfil1].getFila()][apNegras[fnAlfil1].getColumna()] = apNegras[fnAlfil1];
        aapTablero[apNegras[fnRey].getFila()][apNegras[fnRey].getColumna()] = apNegras[fnRey];
        aapTablero[apNegras[fnDama].getFila()][apNegras[fnDama].getColumna()] = apNegras[fnDama];
        aapTablero[apNegras[fnAlfil2].getFila()][apNegras[fnAlfil2].getColumna()] = apNegras[fnAlfil2];
        aapTablero[apNegras[fnCaballo2].getFila()][apNegras[fnCaballo2].getColumna()] = apNegras[fnCaballo2];
        aapTablero[apNegras[fnTorre2].getFila()][apNegras[fnTorre2].getColumna()] = apNegras[fnTorre2];

    }


	/**
	 * @param cTurno
	 *            turno actual
	 * @param nFilaOrigen
	 * @param nColumnaOrigen
	 * @param nFilaDestino
	 * @param nColumnaDestino
	 * @return caso
	 */
	public int mover(char cTurno, int nFilaOrigen, int nColumnaOrigen,
			int nFilaDestino, int nColumnaDestino, String sCasillaOrigen,
			String sCasillaDestino) {
		// Tries one move and returns a code. Rejections: -1 wrong turn, -2 empty origin, -3
		// rival's piece, -4 own piece on target, -5 illegal move or failed en passant or castle
		// condition, -6 esValido's -2 case, -7 own king left attacked. Accepted moves: 0 quiet, 1
		// capture, 2 or 3 the same with promotion, 4 en passant, 5 short castle, 6 long castle.
		// Then add 10 for check, 20 for mate or 30 for a draw; a promoting, mating capture returns
		// 1+2+20 = 23. Only accepted moves change the grid and flip the turn.
		int nCaso = 0;
		boolean bEsFin = false;

		// Callers pass 1-based rows and columns, and everything below uses 0-based indexes, so
		// square (1,1) is cell [0][0]. Unless the turn test fails first, values outside 1 to 8
		// reach the grid unchecked and throw ArrayIndexOutOfBoundsException.
		nFilaOrigen--;
		nColumnaOrigen--;
		nFilaDestino--;
		nColumnaDestino--;

		// The tests run in a fixed order and the first failure decides the code. A wrong-turn move
		// returns -1 even if its origin is also empty.
		if (cTurno != this.getTurno()) {
			nCaso = -1;// turno incorrecto
		} else if (aapTablero[nFilaOrigen][nColumnaOrigen] == null) {
			nCaso = -2;// casilla origen vacia
		} else if (aapTablero[nFilaOrigen][nColumnaOrigen].getColor() != this
				.getTurno()) {
			nCaso = -3;// pieza no valida (diferente color)
		} else if (aapTablero[nFilaDestino][nColumnaDestino] != null
				&& aapTablero[nFilaOrigen][nColumnaOrigen].getColor() == aapTablero[nFilaDestino][nColumnaDestino]
						.getColor()) {
			nCaso = -4;// pieza propia en la casilla destino
		} else {
			// The piece judges its own geometry. Besides -1 and -2, it returns 1, 2 and 3 to flag
			// en passant, short castle and long castle candidates, which need board-level tests
			// here. Any other value is handled as an ordinary move.
			nCaso = aapTablero[nFilaOrigen][nColumnaOrigen].esValido(
					aapTablero, nFilaOrigen, nColumnaOrigen, nFilaDestino,
					nColumnaDestino);
			// esValido's -1 and -2 are renumbered to -5 and -6 here, keeping them apart from
			// mover's own -1 and -2.
			if (SchemataLibMethods.ROR_equals(nCaso, -1,
					new boolean[]{_mut1684, _mut1685, _mut1686, _mut1687, _mut1688})) {
				nCaso = -5;// movimiento no valido
			} else if (SchemataLibMethods.ROR_equals(nCaso, -2,
					new boolean[]{_mut1689, _mut1690, _mut1691, _mut1692, _mut1693})) {
				nCaso = -6;// al destino a otra ficha
			} else if (quedaReyEnJaque(nFilaOrigen, nColumnaOrigen,
					nFilaDestino, nColumnaDestino)) {
				// This test runs only after the piece accepted the move. quedaReyEnJaque moves the
				// piece on the grid, looks for attacks on the mover's king, and puts both squares
				// back.
				nCaso = -7;// queda el rey en jaque
			} else {
				// esValido's 1 is only a candidate. esValidoTomarAlPaso confirms it against the
				// last stored move and turns it into 4; otherwise the code becomes -5.
				if (SchemataLibMethods.ROR_equals(nCaso, 1,
						new boolean[]{_mut1694, _mut1695, _mut1696, _mut1697, _mut1698})) {
					if (esValidoTomarAlPaso(nFilaOrigen, nColumnaOrigen,
							nFilaDestino, nColumnaDestino)) {
						nCaso = 4;// movimiento valido-toma al paso
					} else {
						nCaso = -5;// movimiento no valido
					}
				} else if (SchemataLibMethods.ROR_equals(nCaso, 2,
						new boolean[]{_mut1699, _mut1700, _mut1701, _mut1702, _mut1703})) {
					// Castling needs the king not in check on its start square and not attacked on
					// the square it passes. The landing square was already tested by
					// quedaReyEnJaque above. On the short side the passed square is destination+1:
					// a king on column 3 landing on column 1 passes column 2.
					if (estaReyEnJaque(cTurno, nFilaOrigen,
									nColumnaOrigen) || quedaReyEnJaque(
									nFilaOrigen, nColumnaOrigen, nFilaDestino,
									SchemataLibMethods.AOR_plus(nColumnaDestino, 1,
									new boolean[]{_mut1713, _mut1714, _mut1715, _mut1716}))) {
						nCaso = -5;// movimiento no valido
					} else {
						nCaso = 5;// movimiento valido-enroque corto
					}
				} else if (SchemataLibMethods.ROR_equals(nCaso, 3,
						new boolean[]{_mut1704, _mut1705, _mut1706, _mut1707, _mut1708})) {
					// Long castling mirrors this. A king on column 3 landing on column 5 passes
					// column 4, one less than the destination.
					if (estaReyEnJaque(cTurno, nFilaOrigen,
									nColumnaOrigen) || quedaReyEnJaque(
									nFilaOrigen, nColumnaOrigen, nFilaDestino,
									SchemataLibMethods.AOR_minus(nColumnaDestino, 1,
									new boolean[]{_mut1709, _mut1710, _mut1711, _mut1712}))) {
						nCaso = -5;// movimiento no valido
					} else {
						nCaso = 6;// movimiento valido-enroque largo
					}
				} else if (aapTablero[nFilaDestino][nColumnaDestino] == null) {
					nCaso = 0;// movimiento correcto a casilla vacia
				} else {
					nCaso = 1;// movimiento correcto con toma
					// The captured piece is dropped from the rival's array before the move below
					// overwrites its square. Its id is read from the board, so this order must
					// stay.
					if (this.getTurno() == 'b') {
						apNegras[aapTablero[nFilaDestino][nColumnaDestino]
								.getId()] = null;
					} else {
						apBlancas[aapTablero[nFilaDestino][nColumnaDestino]
								.getId()] = null;
					}
				}

				// Every code reaching this point is 0 or more, so this block applies each accepted
				// move. The -5 set by a failed en passant or castle test skips it, leaving the
				// grid and the turn unchanged.
				if (SchemataLibMethods.ROR_greater_equals(nCaso, 0,
						new boolean[]{_mut1717, _mut1718, _mut1719, _mut1720, _mut1721})) {
					// The piece moves on the grid, its origin is emptied, and then its own
					// coordinates are updated. getFilaRey, getColumnaRey and later scans read
					// those coordinates, so setPosicion must follow every grid move.
					aapTablero[nFilaDestino][nColumnaDestino] = aapTablero[nFilaOrigen][nColumnaOrigen];
					aapTablero[nFilaOrigen][nColumnaOrigen] = null;
					aapTablero[nFilaDestino][nColumnaDestino]
							.setPosicion(nFilaDestino, nColumnaDestino);

					// En passant: the captured pawn sits beside the origin, on the origin's row
					// and the destination's column, not on the destination. Its id is read from
					// that cell to null its slot before the cell is cleared. Reversing those two
					// steps would read a null cell.
					if (SchemataLibMethods.ROR_equals(nCaso, 4,
							new boolean[]{_mut1722, _mut1723, _mut1724, _mut1725, _mut1726})) {
						// al paso
						if (this.getTurno() == 'b') {
							apNegras[aapTablero[nFilaOrigen][nColumnaDestino]
									.getId()] = null;
							aapTablero[nFilaOrigen][nColumnaDestino] = null;
						} else {
							apBlancas[aapTablero[nFilaOrigen][nColumnaDestino]
									.getId()] = null;
							aapTablero[nFilaOrigen][nColumnaDestino] = null;
						}
					} else if (SchemataLibMethods.ROR_equals(nCaso, 5,
							new boolean[]{_mut1727, _mut1728, _mut1729, _mut1730, _mut1731})) {
						// enroque corto
						aapTablero[nFilaDestino][SchemataLibMethods.AOR_plus(
								nColumnaDestino, 1,
								new boolean[]{_mut1757, _mut1758, _mut1759, _mut1760})] = aapTablero[nFilaOrigen][SchemataLibMethods
								.AOR_minus(nColumnaOrigen, 3,
								new boolean[]{_mut1761, _mut1762, _mut1763, _mut1764})];
						// Short castle: the rook was just copied from column origin-3 (column 0,
						// the h corner, for a king on column 3) to column destination+1, the
						// square the king passed. Here its old cell is cleared and its coordinates
						// updated. The copy must come before the clearing, or the rook would
						// vanish from the grid.
						aapTablero[nFilaOrigen][SchemataLibMethods.AOR_minus(
								nColumnaOrigen, 3,
								new boolean[]{_mut1765, _mut1766, _mut1767, _mut1768})] = null;
						aapTablero[nFilaDestino][SchemataLibMethods.AOR_plus(
								nColumnaDestino, 1,
								new boolean[]{_mut1773, _mut1774, _mut1775, _mut1776})].setPosicion(nFilaDestino,
								SchemataLibMethods.AOR_plus(nColumnaDestino, 1,
								new boolean[]{_mut1769, _mut1770, _mut1771, _mut1772}));
					} else if (SchemataLibMethods.ROR_equals(nCaso, 6,
							new boolean[]{_mut1732, _mut1733, _mut1734, _mut1735, _mut1736})) {
						// enroque largo
						aapTablero[nFilaDestino][SchemataLibMethods.AOR_minus(
								nColumnaDestino, 1,
								new boolean[]{_mut1737, _mut1738, _mut1739, _mut1740})] = aapTablero[nFilaOrigen][SchemataLibMethods
								.AOR_plus(nColumnaOrigen, 4,
								new boolean[]{_mut1741, _mut1742, _mut1743, _mut1744})];
						// Long castle mirrors this. The rook comes from column origin+4 (column 7,
						// the a corner) to column destination-1, is cleared from its corner, and
						// is then told its new square.
						aapTablero[nFilaOrigen][SchemataLibMethods.AOR_plus(nColumnaOrigen,
								4, new boolean[]{_mut1745, _mut1746, _mut1747, _mut1748})] = null;
						aapTablero[nFilaDestino][SchemataLibMethods.AOR_minus(
								nColumnaDestino, 1,
								new boolean[]{_mut1753, _mut1754, _mut1755, _mut1756})].setPosicion(nFilaDestino,
								SchemataLibMethods.AOR_minus(nColumnaDestino, 1,
								new boolean[]{_mut1749, _mut1750, _mut1751, _mut1752}));
					}

					// Slot fnRey of each array must hold the side's Rey, or this cast throws.
					// getTurno() is still the mover here, so this is the mover's own king.
					Rey piezaRey;
					if (this.getTurno() == 'b') {
						piezaRey = (Rey) apBlancas[fnRey];
					} else {
						piezaRey = (Rey) apNegras[fnRey];
					}

					// Rights are dropped by the moved piece's origin column only. A rook leaving
					// column 0 (where the short castle's rook starts) ends short castling, and one
					// leaving column 7 ends long castling. Any king move, castling included, ends
					// both. The test reads the destination cell, which now holds the piece just
					// moved.
					if (aapTablero[nFilaDestino][nColumnaDestino].getTipo()
							.equals("t") && SchemataLibMethods.ROR_equals(nColumnaOrigen, 0,
							new boolean[]{_mut1777, _mut1778, _mut1779, _mut1780, _mut1781})) {
						piezaRey.deshabilitarEnroqueCorto();
					} else if (aapTablero[nFilaDestino][nColumnaDestino]
							.getTipo().equals("t") && SchemataLibMethods.ROR_equals(nColumnaOrigen, 7,
							new boolean[]{_mut1782, _mut1783, _mut1784, _mut1785, _mut1786})) {
						piezaRey.deshabilitarEnroqueLargo();
					} else if (aapTablero[nFilaDestino][nColumnaDestino]
							.getTipo().equals("r")) {
						piezaRey.deshabilitarEnroqueCorto();
						piezaRey.deshabilitarEnroqueLargo();
					}

					// A pawn landing on row 0 or row 7 is promoted, and adding 2 turns code 0 into
					// 2 and a capture's 1 into 3. The replacement piece is made later by
					// convertirPeon; until then a pawn object stands on the last row.
					if (aapTablero[nFilaDestino][nColumnaDestino].getTipo()
							.equals("p")
							&& (SchemataLibMethods.ROR_equals(nFilaDestino, 0,
							new boolean[]{_mut1787, _mut1788, _mut1789, _mut1790, _mut1791})
							|| SchemataLibMethods.ROR_equals(nFilaDestino, 7,
							new boolean[]{_mut1792, _mut1793, _mut1794, _mut1795, _mut1796}))) {
						nCaso = nCaso + 2;// promocion de peon
					}

					// Check is judged on the rival's king with the grid already updated and the
					// turn not yet flipped. getTurno() is therefore still the mover, and
					// getTurnoRival() is the side that must answer.
					bEsFin = estaReyEnJaque(this.getTurnoRival(),
							this.getFilaRey(this.getTurnoRival()),
							this.getColumnaRey(this.getTurnoRival()));

					if (bEsFin) {
						// hayGanador takes the mover's colour and inspects its rival. On mate the
						// mover wins: White's mating capture returns 1+20 = 21 and sets the result
						// to 1.
						bEsFin = hayGanador(this.getTurno());
						if (bEsFin) {
							nCaso += 20;// fin del juego-jaque mate
							setGanador(cTurno);
						} else {
							nCaso += 10;// jaque
						}
					} else {
						// Draws are looked for only when no check was given. The two square texts
						// form the current move for the repetition test, since this move is not
						// yet in vMovimientos.
						bEsFin = hayTablas(sCasillaOrigen, sCasillaDestino);
						if (bEsFin) {
							nCaso += 30;// fin del juego-tablas
							setGanador('t');
						}
					}

					// The turn flips only here, after every test, so a rejected move leaves the
					// same player to move.
					this.setTurno(this.getTurnoRival());
				}
			}
		}
		return nCaso;
	}

	/**
	 * @param nFilaOrigen
	 * @param nColumnaOrigen
	 * @param nFilaDestino
	 * @param nColumnaDestino
	 * @return true si valido
	 */
	private boolean esValidoTomarAlPaso(int nFilaOrigen, int nColumnaOrigen,
			int nFilaDestino, int nColumnaDestino) {
		// Starts false, so if the last move was not made within a single file the answer stays
		// false and no row is compared.
		boolean bEsValido = false;
		// Reads the newest entry stored through almacenarMovimiento, so at least one move must be
		// stored before this runs. The entry is read by position: character 0 is the origin file
		// letter, 1 its rank digit, 3 the target file letter, 4 the target rank digit. Character 2
		// is never read. Each rank digit minus 1 gives the 0-based row.
		String sMovimientoRealizado = vMovimientos.get(SchemataLibMethods.AOR_minus(vMovimientos.size(), 1,
				new boolean[]{_mut1797, _mut1798, _mut1799, _mut1800}));
		String sColumnaOrigenAntigua = sMovimientoRealizado.substring(0, 1);
		int nFilaOrigenAntigua = SchemataLibMethods.AOR_minus(Integer.parseInt(sMovimientoRealizado.substring(1, 2)), 1,
				new boolean[]{_mut1801, _mut1802, _mut1803, _mut1804});
		String sColumnaDestinoAntigua = sMovimientoRealizado.substring(3, 4);
		int nFilaDestinoAntigua = SchemataLibMethods.AOR_minus(Integer
				.parseInt(sMovimientoRealizado.substring(4, 5)), 1,
				new boolean[]{_mut1805, _mut1806, _mut1807, _mut1808});
		String sColumnaDestino = "";

		// Turns the 0-based destination column into its file letter using this board's order,
		// where 0 is h and 7 is a. Any other column leaves the empty string, which matches no
		// stored letter.
		switch (nColumnaDestino) {
		case 0:
			sColumnaDestino = "h";
			break;
		case 1:
			sColumnaDestino = "g";
			break;
		case 2:
			sColumnaDestino = "f";
			break;
		case 3:
			sColumnaDestino = "e";
			break;
		case 4:
			sColumnaDestino = "d";
			break;
		case 5:
			sColumnaDestino = "c";
			break;
		case 6:
			sColumnaDestino = "b";
			break;
		case 7:
			sColumnaDestino = "a";
			break;
		default:
			break;
		}

		// The last move must have stayed in one file, and that file must be where the capturing
		// pawn lands. Worked case: stored "d7-d5" gives file d and rows 6 and 4. A white pawn at
		// row 4, column 3 capturing to row 5, column 4 (file d) passes, because 6 == 5+1 and 4 ==
		// 5-1.
		if (sColumnaOrigenAntigua.equals(sColumnaDestinoAntigua)
				&& sColumnaOrigenAntigua.equals(sColumnaDestino)) {
			bEsValido = true;
			// White's pawns start on row 1 and promote on row 7, so they advance toward higher
			// rows. The rival pawn must therefore have gone from the row above White's destination
			// to the row below it. For Black the two row tests swap signs.
			if ((aapTablero[nFilaOrigen][nColumnaOrigen].getColor() == 'b'
					&& SchemataLibMethods.ROR_equals(
							nFilaOrigenAntigua,
							SchemataLibMethods.AOR_plus(nFilaDestino, 1,
							new boolean[]{_mut1809, _mut1810, _mut1811, _mut1812}),
							new boolean[]{_mut1813, _mut1814, _mut1815, _mut1816, _mut1817})
					&& SchemataLibMethods.ROR_equals(
					nFilaDestinoAntigua, SchemataLibMethods.AOR_minus(nFilaDestino, 1,
							new boolean[]{_mut1818, _mut1819, _mut1820, _mut1821}),
							new boolean[]{_mut1822, _mut1823, _mut1824, _mut1825, _mut1826}))
					|| (aapTablero[nFilaOrigen][nColumnaOrigen].getColor() == 'n'
							&& SchemataLibMethods.ROR_equals(nFilaOrigenAntigua, SchemataLibMethods
									.AOR_minus(nFilaDestino, 1,
									new boolean[]{_mut1827, _mut1828, _mut1829, _mut1830}),
									new boolean[]{_mut1831, _mut1832, _mut1833, _mut1834, _mut1835})
							&& SchemataLibMethods.ROR_equals(
							nFilaDestinoAntigua, SchemataLibMethods.AOR_plus(nFilaDestino,
									1, new boolean[]{_mut1836, _mut1837, _mut1838, _mut1839}),
									new boolean[]{_mut1840, _mut1841, _mut1842, _mut1843, _mut1844}))) {
				bEsValido = true;
			} else {
				bEsValido = false;
			}
		}

		return bEsValido;
	}

	/**
	 * Answers whether moving the piece at the origin to the destination would leave its own king
	 * attacked. It makes the move on the grid, asks estaReyEnJaque, and undoes the move. Only the
	 * grid changes: the pieces' stored coordinates and the arrays stay as they were, so a captured
	 * rival keeps its array slot during the test.
	 */
	protected boolean quedaReyEnJaque(int nFilaOrigen, int nColumnaOrigen,
			int nFilaDestino, int nColumnaDestino) {
		boolean bJaque = false;

		char cTurno = aapTablero[nFilaOrigen][nColumnaOrigen].getColor();
		Pieza pCasillaDestino = aapTablero[nFilaDestino][nColumnaDestino];

		// The origin's colour and the destination's content are saved above before these writes,
		// so the restore below can undo them.
		aapTablero[nFilaDestino][nColumnaDestino] = aapTablero[nFilaOrigen][nColumnaOrigen];
		aapTablero[nFilaOrigen][nColumnaOrigen] = null;

		// When the king itself moves, its stored coordinates still show the old square, so the
		// destination is passed directly. For any other piece the king's stored square is still
		// correct.
		if (aapTablero[nFilaDestino][nColumnaDestino].getTipo().equals("r")) {
			bJaque = estaReyEnJaque(cTurno, nFilaDestino, nColumnaDestino);
		} else {
			bJaque = estaReyEnJaque(cTurno, this.getFilaRey(cTurno), this
					.getColumnaRey(cTurno));
		}

		// Restoring in this order puts the moving piece back first and then whatever stood on the
		// destination, null or the would-be captured piece. The grid is left exactly as before.
		aapTablero[nFilaOrigen][nColumnaOrigen] = aapTablero[nFilaDestino][nColumnaDestino];
		aapTablero[nFilaDestino][nColumnaDestino] = pCasillaDestino;

		return bJaque;
	}

	/**
	 * @param cColor
	 *            color de la casilla.
	 * @param nFila
	 *            fila de la casilla.
	 * @param nColumna
	 *            columna de la casilla.
	 * @return true si esta en jaque
	 */
	protected boolean estaReyEnJaque(char cColor, int nFila, int nColumna) {
		// Turns indagarJaque's attacker count into yes or no; the attacker's square is written to
		// a local array and dropped. cColor is the colour defending the square, so any square can
		// be tested, not only the king's. mover uses this for the king's start square when
		// castling.
		boolean bJaque = false;
		int[] anPosJaque = { 0, 0 };

		if (SchemataLibMethods.ROR_greater(this.indagarJaque(cColor, nFila, nColumna, anPosJaque),
				0, new boolean[]{_mut1845, _mut1846, _mut1847, _mut1848, _mut1849})) {
			bJaque = true;
		} else {
			bJaque = false;
		}

		return bJaque;
	}

    /**
     * Indaga si el rey que está en cierta posición está en jaque por cualquier otra pieza
     * @param cColor es el color del rey; las piezas de este color no dan jaque
     * @param nFila es la fila del rey
     * @param nColumna es la columna del rey
     * @param apnPosJaque recibe la fila y la columna de la última pieza encontrada que da jaque
     * @return el número de piezas que dan jaque (como mucho dos)
     */
    private int indagarJaque(char cColor, int nFila, int nColumna, int apnPosJaque[]) {

        // Counts attackers of square (nFila, nColumna) among pieces not of colour cColor, along
        // eight rays and then the eight knight jumps. Each search runs only while fewer than two
        // attackers are known, so the result is 0, 1 or 2. A second find skips every later search.
        // The target square's own content is never read.
        int nNumeroJaques = 0;
        int zi;
        int zj;
        boolean bJaque;

        //Indagemos por alfil o dama sobre diagonal
        if(SchemataLibMethods.ROR_less(nNumeroJaques, 2, new boolean[]{_mut2107,_mut2108,_mut2109,_mut2110,_mut2111})){
        ///Busquemos por diagonal superior izquierda
        zi = nFila;
        zj = nColumna;
        bJaque = false;
        // Up-left diagonal: row and column both decrease. The first occupied cell ends the ray. It
        // counts if it is an enemy bishop or queen, an adjacent enemy king, or an adjacent white
        // pawn.
        while (!bJaque) {
            if(zi > 0 && zj > 0){
            zi--;
            zj--;
            } else{
                break;
            }
            if (aapTablero[zi][zj] != null) {
                // Only white pawns count on the upper diagonals, because White's pawns attack
                // toward higher rows; the lower diagonals below accept only black pawns. A king or
                // pawn counts only on the adjacent cell, so a distant king on an open diagonal
                // gives no check.
                if (aapTablero[zi][zj].getColor() != cColor
                        && (aapTablero[zi][zj].getTipo().equals("a") || aapTablero[zi][zj].getTipo().equals("d")
                        || (aapTablero[zi][zj].getTipo().equals("r") && SchemataLibMethods.ROR_equals(SchemataLibMethods.AOR_minus(nFila, 1, new boolean[]{_mut2112,_mut2113,_mut2114,_mut2115}), zi, new boolean[]{_mut2116,_mut2117,_mut2118,_mut2119,_mut2120}) && SchemataLibMethods.ROR_equals(SchemataLibMethods.AOR_minus(nColumna, 1, new boolean[]{_mut2121,_mut2122,_mut2123,_mut2124}), zj, new boolean[]{_mut2125,_mut2126,_mut2127,_mut2128,_mut2129})) ///El rey enemigo sólo cuenta en la casilla contigua de la diagonal
                        || (aapTablero[zi][zj].getTipo().equals("p") && aapTablero[zi][zj].getColor() == 'b' && SchemataLibMethods.ROR_equals(SchemataLibMethods.AOR_minus(nFila, 1, new boolean[]{_mut2130,_mut2131,_mut2132,_mut2133}), zi, new boolean[]{_mut2134,_mut2135,_mut2136,_mut2137,_mut2138}) && SchemataLibMethods.ROR_equals(SchemataLibMethods.AOR_minus(nColumna, 1, new boolean[]{_mut2139,_mut2140,_mut2141,_mut2142}), zj, new boolean[]{_mut2143,_mut2144,_mut2145,_mut2146,_mut2147})))) { ///El peón sólo ataca desde la casilla contigua de la diagonal
                    nNumeroJaques++;
                    apnPosJaque[0] = zi;
                    apnPosJaque[1] = zj;
                    bJaque = true;
                } else{
                    // A non-attacking blocker ends the ray by pushing both indexes past the edge.
                    // The bounds test at the top of the next pass then breaks the loop.
                    zi = -1;
                    zj = -1;
                }
            }
        }
        
        //Indagemos por torre o dama en ortogonal
        if(SchemataLibMethods.ROR_less(nNumeroJaques, 2, new boolean[]{_mut2148,_mut2149,_mut2150,_mut2151,_mut2152})){
        ///Busquemos por arriba
        zi = nFila;
        zj = nColumna;
        bJaque = false;
        // Upward ray: the row decreases and the column stays fixed. An enemy rook or queen counts
        // at any distance, an enemy king only in the next row.
        while (!bJaque) {
            if(zi > 0){
            zi--;
            } else{
                break;
            }
            if (aapTablero[zi][zj] != null) {
                if (aapTablero[zi][zj].getColor() != cColor
                        && (aapTablero[zi][zj].getTipo().equals("t") || aapTablero[zi][zj].getTipo().equals("d")
                        || (aapTablero[zi][zj].getTipo().equals("r") && SchemataLibMethods.ROR_equals(SchemataLibMethods.AOR_minus(nFila, 1, new boolean[]{_mut2153,_mut2154,_mut2155,_mut2156}), zi, new boolean[]{_mut2157,_mut2158,_mut2159,_mut2160,_mut2161})))) {
                    nNumeroJaques++;
                    apnPosJaque[0] = zi;
                    apnPosJaque[1] = zj;
                    bJaque = true;
                } else{
                    zi = -1;
                }
            }
        }
            
        if(SchemataLibMethods.ROR_less(nNumeroJaques, 2, new boolean[]{_mut2162,_mut2163,_mut2164,_mut2165,_mut2166})){
        ///Busquemos por diagonal superior derecha
        zi = nFila;
        zj = nColumna;
        bJaque = false;
        // Up-right diagonal: the row decreases and the column increases. The same pieces count as
        // on the up-left ray, with the pawn again limited to a white one on the adjacent cell.
        while (!bJaque) {
            if(zi > 0 && zj < 7){
            zi--;
            zj++;
            } else{
                break;
            }
            if (aapTablero[zi][zj] != null) {
                if (aapTablero[zi][zj].getColor() != cColor
                        && (aapTablero[zi][zj].getTipo().equals("a") || aapTablero[zi][zj].getTipo().equals("d")
                        || (aapTablero[zi][zj].getTipo().equals("r") && SchemataLibMethods.ROR_equals(SchemataLibMethods.AOR_minus(nFila, 1, new boolean[]{_mut2167,_mut2168,_mut2169,_mut2170}), zi, new boolean[]{_mut2171,_mut2172,_mut2173,_mut2174,_mut2175}) && SchemataLibMethods.ROR_equals(SchemataLibMethods.AOR_plus(nColumna, 1, new boolean[]{_mut2176,_mut2177,_mut2178,_mut2179}), zj, new boolean[]{_mut2180,_mut2181,_mut2182,_mut2183,_mut2184})) ///El rey enemigo sólo cuenta en la casilla contigua de la diagonal
                        || (aapTablero[zi][zj].getTipo().equals("p") && aapTablero[zi][zj].getColor() == 'b' && SchemataLibMethods.ROR_equals(SchemataLibMethods.AOR_minus(nFila, 1, new boolean[]{_mut2185,_mut2186,_mut2187,_mut2188}), zi, new boolean[]{_mut2189,_mut2190,_mut2191,_mut2192,_mut2193}) && SchemataLibMethods.ROR_equals(SchemataLibMethods.AOR_plus(nColumna, 1, new boolean[]{_mut2194,_mut2195,_mut2196,_mut2197}), zj, new boolean[]{_mut2198,_mut2199,_mut2200,_mut2201,_mut2202})))) { ///El peón sólo ataca desde la casilla contigua de la diagonal
                    nNumeroJaques++;
                    apnPosJaque[0] = zi;
                    apnPosJaque[1] = zj;
                    bJaque = true;
                } else{
                    // Setting zj to 8 puts the column past the right edge, so the next bounds test
                    // stops the ray.
                    zi = -1;
                    zj = 8;
                }
            }
        }
            
        if(SchemataLibMethods.ROR_less(nNumeroJaques, 2, new boolean[]{_mut2203,_mut2204,_mut2205,_mut2206,_mut2207})){
        ///Busquemos por la izquierda
        zi = nFila;
        zj = nColumna;
        bJaque = false;
        // Leftward ray along the row toward column 0. Rooks and queens count at any distance, a
        // king only in column nColumna-1.
        while (!bJaque) {
            if(zj > 0){
            zj--;
            } else{
                break;
            }
            if (aapTablero[zi][zj] != null) {
                if (aapTablero[zi][zj].getColor() != cColor
                        && (aapTablero[zi][zj].getTipo().equals("t") || aapTablero[zi][zj].getTipo().equals("d")
                        || (aapTablero[zi][zj].getTipo().equals("r") && SchemataLibMethods.ROR_equals(SchemataLibMethods.AOR_minus(nColumna, 1, new boolean[]{_mut2208,_mut2209,_mut2210,_mut2211}), zj, new boolean[]{_mut2212,_mut2213,_mut2214,_mut2215,_mut2216})))) {
                    nNumeroJaques++;
                    apnPosJaque[0] = zi;
                    apnPosJaque[1] = zj;
                    bJaque = true;
                } else{
                    zj = -1;
                }
            }
        }
            
        if(SchemataLibMethods.ROR_less(nNumeroJaques, 2, new boolean[]{_mut2217,_mut2218,_mut2219,_mut2220,_mut2221})){
        ///Busquemos por la derecha
        zi = nFila;
        zj = nColumna;
        bJaque = false;
        // Rightward ray toward column 7, mirroring the leftward one; a king counts only in column
        // nColumna+1.
        while (!bJaque) {
            if(zj < 7){
            zj++;
            } else{
                break;
            }
            if (aapTablero[zi][zj] != null) {
                if (aapTablero[zi][zj].getColor() != cColor
                        && (aapTablero[zi][zj].getTipo().equals("t") || aapTablero[zi][zj].getTipo().equals("d")
                        || (aapTablero[zi][zj].getTipo().equals("r") && SchemataLibMethods.ROR_equals(SchemataLibMethods.AOR_plus(nColumna, 1, new boolean[]{_mut2222,_mut2223,_mut2224,_mut2225}), zj, new boolean[]{_mut2226,_mut2227,_mut2228,_mut2229,_mut2230})))) {
                    nNumeroJaques++;
                    apnPosJaque[0] = zi;
                    apnPosJaque[1] = zj;
                    bJaque = true;
                } else{
                    zj = 8;
                }
            }
        }
            
        if(SchemataLibMethods.ROR_less(nNumeroJaques, 2, new boolean[]{_mut2231,_mut2232,_mut2233,_mut2234,_mut2235})){
        ///Diagonal inferior izquierda
        zi = nFila;
        zj = nColumna;
        bJaque = false;
        // Down-left diagonal: the row increases and the column decreases. Only black pawns count
        // here, since Black's pawns attack toward lower rows.
        while (!bJaque) {
            if(zi < 7 && zj > 0){
            zi++;
            zj--;
            } else{
                break;
            }
            if (aapTablero[zi][zj] != null) {
                if (aapTablero[zi][zj].getColor() != cColor
                        && (aapTablero[zi][zj].getTipo().equals("a") || aapTablero[zi][zj].getTipo().equals("d")
                        || (aapTablero[zi][zj].getTipo().equals("r") && SchemataLibMethods.ROR_equals(SchemataLibMethods.AOR_plus(nFila, 1, new boolean[]{_mut2236,_mut2237,_mut2238,_mut2239}), zi, new boolean[]{_mut2240,_mut2241,_mut2242,_mut2243,_mut2244}) && SchemataLibMethods.ROR_equals(SchemataLibMethods.AOR_minus(nColumna, 1, new boolean[]{_mut2245,_mut2246,_mut2247,_mut2248}), zj, new boolean[]{_mut2249,_mut2250,_mut2251,_mut2252,_mut2253})) ///El rey enemigo sólo cuenta en la casilla contigua de la diagonal
                        || (aapTablero[zi][zj].getTipo().equals("p") && aapTablero[zi][zj].getColor() == 'n' && SchemataLibMethods.ROR_equals(SchemataLibMethods.AOR_plus(nFila, 1, new boolean[]{_mut2254,_mut2255,_mut2256,_mut2257}), zi, new boolean[]{_mut2258,_mut2259,_mut2260,_mut2261,_mut2262}) && SchemataLibMethods.ROR_equals(SchemataLibMethods.AOR_minus(nColumna, 1, new boolean[]{_mut2263,_mut2264,_mut2265,_mut2266}), zj, new boolean[]{_mut2267,_mut2268,_mut2269,_mut2270,_mut2271})))) { ///El peón sólo ataca desde la casilla contigua de la diagonal
                    nNumeroJaques++;
                    apnPosJaque[0] = zi;
                    apnPosJaque[1] = zj;
                    bJaque = true;
                } else{
                    zi = 8;
                    zj = -1;
                }
            }
        }
            
        if(SchemataLibMethods.ROR_less(nNumeroJaques, 2, new boolean[]{_mut2272,_mut2273,_mut2274,_mut2275,_mut2276})){
        ///Buscamos por abajo
        zi = nFila;
        zj = nColumna;
        bJaque = false;
        // Downward ray toward row 7, with the same pieces as the upward one.
        while (!bJaque) {
            if(zi < 7){
            zi++;
            } else{
                break;
            }
            if (aapTablero[zi][zj] != null) {
                if (aapTablero[zi][zj].getColor() != cColor
                        && (aapTablero[zi][zj].getTipo().equals("t") || aapTablero[zi][zj].getTipo().equals("d")
                        || (aapTablero[zi][zj].getTipo().equals("r") && SchemataLibMethods.ROR_equals(SchemataLibMethods.AOR_plus(nFila, 1, new boolean[]{_mut2277,_mut2278,_mut2279,_mut2280}), zi, new boolean[]{_mut2281,_mut2282,_mut2283,_mut2284,_mut2285})))) {
                    nNumeroJaques++;
                    apnPosJaque[0] = zi;
                    apnPosJaque[1] = zj;
                    bJaque = true;
                } else{
                    zi = 8;
                }
            }
        }
            
        if(SchemataLibMethods.ROR_less(nNumeroJaques, 2, new boolean[]{_mut2286,_mut2287,_mut2288,_mut2289,_mut2290})){
        ///Buscamos por diagonal inferior derecha
        zi = nFila;
        zj = nColumna;
        bJaque = false;
        // Down-right diagonal, the last ray; only knight jumps remain after it.
        while (!bJaque) {
            if(zi < 7 && zj < 7){
            zi++;
            zj++;
            } else{
                break;
            }
            if (aapTablero[zi][zj] != null) {
                if (aapTablero[zi][zj].getColor() != cColor
                        && (aapTablero[zi][zj].getTipo().equals("a") || aapTablero[zi][zj].getTipo().equals("d")
                        || (aapTablero[zi][zj].getTipo().equals("r") && SchemataLibMethods.ROR_equals(SchemataLibMethods.AOR_plus(nFila, 1, new boolean[]{_mut2291,_mut2292,_mut2293,_mut2294}), zi, new boolean[]{_mut2295,_mut2296,_mut2297,_mut2298,_mut2299}) && SchemataLibMethods.ROR_equals(SchemataLibMethods.AOR_plus(nColumna, 1, new boolean[]{_mut2300,_mut2301,_mut2302,_mut2303}), zj, new boolean[]{_mut2304,_mut2305,_mut2306,_mut2307,_mut2308})) 
                        || (aapTablero[zi][zj].getTipo().equals("p") && aapTablero[zi][zj].getColor() == 'n' && SchemataLibMethods.ROR_equals(SchemataLibMethods.AOR_plus(nFila, 1, new boolean[]{_mut2309,_mut2310,_mut2311,_mut2312}), zi, new boolean[]{_mut2313,_mut2314,_mut2315,_mut2316,_mut2317}) && SchemataLibMethods.ROR_equals(SchemataLibMethods.AOR_plus(nColumna, 1, new boolean[]{_mut2318,_mut2319,_mut2320,_mut2321}), zj, new boolean[]{_mut2322,_mut2323,_mut2324,_mut2325,_mut2326})))) { ///El peón sólo ataca desde la casilla contigua de la diagonal
                    nNumeroJaques++;
                    apnPosJaque[0] = zi;
                    apnPosJaque[1] = zj;
                    bJaque = true;
                } else {
                    zi = 8;
                    zj = 8;
                }
            }
        }
            
        // Knight jumps cannot be blocked, so each jump square is read directly and only an enemy
        // knight there counts. Each jump tests only the edges its offsets can cross; two rows up
        // and one column left can fall off only the top or the left.
        if(SchemataLibMethods.ROR_less(nNumeroJaques, 2, new boolean[]{_mut2327,_mut2328,_mut2329,_mut2330,_mut2331})){
        ///Pongamos por si hay un caballo atacando
        zi = nFila;
        zj = nColumna;
        // The eight offsets, as (rows, columns), are in order (-2,-1), (-2,+1), (-1,+2), (+1,+2),
        // (+2,-1), (+2,+1), (-1,-2) and (+1,-2). Each find overwrites apnPosJaque, so with two
        // attackers the array holds the later one.
        zi--;
        zi--;
        zj--;
        if (SchemataLibMethods.ROR_greater_equals(zi, 0, new boolean[]{_mut2332,_mut2333,_mut2334,_mut2335,_mut2336}) && SchemataLibMethods.ROR_greater_equals(zj, 0, new boolean[]{_mut2337,_mut2338,_mut2339,_mut2340,_mut2341})) {
            if (aapTablero[zi][zj] != null) {
                if (aapTablero[zi][zj].getColor() != cColor && aapTablero[zi][zj].getTipo().equals("c")) {
                    nNumeroJaques++;
                    apnPosJaque[0] = zi;
                    apnPosJaque[1] = zj;
                }
            }
        }
        if(SchemataLibMethods.ROR_less(nNumeroJaques, 2, new boolean[]{_mut2342,_mut2343,_mut2344,_mut2345,_mut2346})){
        zi = nFila;
        zj = nColumna;
        zi--;
        zi--;
        zj++;
        if (SchemataLibMethods.ROR_greater_equals(zi, 0, new boolean[]{_mut2347,_mut2348,_mut2349,_mut2350,_mut2351})&& SchemataLibMethods.ROR_less_equals(zj, 7, new boolean[]{_mut2352,_mut2353,_mut2354,_mut2355,_mut2356})) {
            if (aapTablero[zi][zj] != null) {
                if (aapTablero[zi][zj].getColor() != cColor && aapTablero[zi][zj].getTipo().equals("c")) {
                    nNumeroJaques++;
                    apnPosJaque[0] = zi;
                    apnPosJaque[1] = zj;
                }
            }
        }
        // From a king at row 0, column 6, this (-1,+2) jump gives row -1 and column 8. The bounds
        // test skips it before any read.
        if(SchemataLibMethods.ROR_less(nNumeroJaques, 2, new boolean[]{_mut2357,_mut2358,_mut2359,_mut2360,_mut2361})){
        zi = nFila;
        zj = nColumna;
        zi--;
        zj++;
        zj++;
        if (SchemataLibMethods.ROR_greater_equals(zi, 0, new boolean[]{_mut2362,_mut2363,_mut2364,_mut2365,_mut2366})&& SchemataLibMethods.ROR_less_equals(zj, 7, new boolean[]{_mut2367,_mut2368,_mut2369,_mut2370,_mut2371})) {
            if (aapTablero[zi][zj] != null) {
                if (aapTablero[zi][zj].getColor() != cColor && aapTablero[zi][zj].getTipo().equals("c")) {
                    nNumeroJaques++;
                    apnPosJaque[0] = zi;
                    apnPosJaque[1] = zj;
                }
            }
        }
        if(SchemataLibMethods.ROR_less(nNumeroJaques, 2, new boolean[]{_mut2372,_mut2373,_mut2374,_mut2375,_mut2376})){
        zi = nFila;
        zj = nColumna;
        zi++;
        zj++;
        zj++;
        if (SchemataLibMethods.ROR_less_equals(zi, 7, new boolean[]{_mut2377,_mut2378,_mut2379,_mut2380,_mut2381})&& SchemataLibMethods.ROR_less_equals(zj, 7, new boolean[]{_mut2382,_mut2383,_mut2384,_mut2385,_mut2386})) {
            if (aapTablero[zi][zj] != null) {
                if (aapTablero[zi][zj].getColor() != cColor && aapTablero[zi][zj].getTipo().equals("c")) {
                    nNumeroJaques++;
                    apnPosJaque[0] = zi;
                    apnPosJaque[1] = zj;
                }
            }
        }
        if(SchemataLibMethods.ROR_less(nNumeroJaques, 2, new boolean[]{_mut2387,_mut2388,_mut2389,_mut2390,_mut2391})){
        zi = nFila;
        zj = nColumna;
        zi++;
        zi++;
        zj--;
        if (SchemataLibMethods.ROR_less_equals(zi, 7, new boolean[]{_mut2392,_mut2393,_mut2394,_mut2395,_mut2396})&& SchemataLibMethods.ROR_greater_equals(zj, 0, new boolean[]{_mut2397,_mut2398,_mut2399,_mut2400,_mut2401})) {
            if (aapTablero[zi][zj] != null) {
                if (aapTablero[zi][zj].getColor() != cColor && aapTablero[zi][zj].getTipo().equals("c")) {
                    nNumeroJaques++;
                    apnPosJaque[0] = zi;
                    apnPosJaque[1] = zj;
                }
            }
        }
        if(SchemataLibMethods.ROR_less(nNumeroJaques, 2, new boolean[]{_mut2402,_mut2403,_mut2404,_mut2405,_mut2406})){
        zi = nFila;
        zj = nColumna;
        zi++;
        zi++;
        zj++;
        if (SchemataLibMethods.ROR_less_equals(zi, 7, new boolean[]{_mut2407,_mut2408,_mut2409,_mut2410,_mut2411}) && SchemataLibMethods.ROR_less_equals(zj, 7, new boolean[]{_mut2412,_mut2413,_mut2414,_mut2415,_mut2416})) {
            if (aapTablero[zi][zj] != null) {
                if (aapTablero[zi][zj].getColor() != cColor && aapTablero[zi][zj].getTipo().equals("c")) {
                    nNumeroJaques++;
                    apnPosJaque[0] = zi;
                    apnPosJaque[1] = zj;
                }
            }
        }
        if(SchemataLibMethods.ROR_less(nNumeroJaques, 2, new boolean[]{_mut2417,_mut2418,_mut2419,_mut2420,_mut2421})){
        zi = nFila;
        zj = nColumna;
        zi--;
        zj--;
        zj--;
        if (SchemataLibMethods.ROR_greater_equals(zi, 0, new boolean[]{_mut2422,_mut2423,_mut2424,_mut2425,_mut2426})&& SchemataLibMethods.ROR_greater_equals(zj, 0, new boolean[]{_mut2427,_mut2428,_mut2429,_mut2430,_mut2431})) {
            if (aapTablero[zi][zj] != null) {
                if (aapTablero[zi][zj].getColor() != cColor && aapTablero[zi][zj].getTipo().equals("c")) {
                    nNumeroJaques++;
                    apnPosJaque[0] = zi;
                    apnPosJaque[1] = zj;
                }
            }
        }
        if(SchemataLibMethods.ROR_less(nNumeroJaques, 2, new boolean[]{_mut2432,_mut2433,_mut2434,_mut2435,_mut2436})){
        zi = nFila;
        zj = nColumna;
        zi++;
        zj--;
        zj--;
        if (SchemataLibMethods.ROR_less_equals(zi, 7, new boolean[]{_mut2437,_mut2438,_mut2439,_mut2440,_mut2441})&& SchemataLibMethods.ROR_greater_equals(zj, 0, new boolean[]{_mut2442,_mut2443,_mut2444,_mut2445,_mut2446})) {
            if (aapTablero[zi][zj] != null) {
                if (aapTablero[zi][zj].getColor() != cColor && aapTablero[zi][zj].getTipo().equals("c")) {
                    nNumeroJaques++;
                    apnPosJaque[0] = zi;
                    apnPosJaque[1] = zj;
                }
            }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        // hayGanador uses the returned position only when the count is 1, when it names the sole
        // attacker.
        return (nNumeroJaques);
    }
    
	/**
	 * Indica si alguna pieza del color dado puede salvar al rey del jaque
	 * @param cColor color de las piezas defensoras ('b' para blancas)
	 * @param nFilaRey fila del rey
	 * @param nColumnaRey columna del rey
	 * @param nFilaJaque fila de la pieza que da jaque
	 * @param nColumnaJaque columna de la pieza que da jaque
	 * @return true si hay una pieza que salve al rey
	 */
	private boolean hayPiezaQueSalveRey(char cColor, int nFilaRey, int nColumnaRey,int nFilaJaque, int nColumnaJaque) {
	        
	        // Picks the defending side's array; any colour other than 'b' selects Black's.
	        Pieza[] apPiezas = null;
	        boolean bHaySalvador = false;

                if(cColor == 'b')
                {
                   apPiezas = apBlancas;
                }
                else
                {
                   apPiezas = apNegras;
                }
                // The loop stops at the first piece that can save the king, so the rest are never
                // tried. The last slot (fnRey) is the king itself: hayGanador judges its captures and
                // escapes with quedaReyEnJaque, which Rey.esValido alone does not check.
                for(int i=0; !bHaySalvador && i<fnRey; i++)
                {
                   // Captured pieces leave null slots, which are skipped.
                   if(apPiezas[i]!=null)
                   {
	                 // The attacker's type is read from the grid at the given square, so that
	                 // square must hold the attacking piece when this runs.
	                 bHaySalvador = salvaRey(
	                         apPiezas[i].getFila(),
	                         apPiezas[i].getColumna(),
                                     nFilaRey,
                                     nColumnaRey,
                                     aapTablero[nFilaJaque][nColumnaJaque].getTipo(),
                                     nFilaJaque,
                                     nColumnaJaque
                                );
                   }
                }
		return bHaySalvador;
	
	}

	/**
	 * Decides whether the piece at (nFila, nColumna) can stop a single check. It first tries to
	 * capture the attacker, then tries to move onto a square between king and attacker. Only
	 * esValido returning 0 counts; the piece's other codes are not accepted. Rooks, bishops and
	 * queens can be blocked. Any other attacker type can only be captured, so the capture test
	 * alone decides for them.
	 */
	private boolean salvaRey(int nFila, int nColumna, int nFilaRey, int nColumnaRey, String sAtacante,
			int nFilaJaque, int nColumnaJaque) {

		boolean bEsSalvadora = false;
		// Primero se comprueba si la pieza puede capturar al atacante
		int nValido = aapTablero[nFila][nColumna].esValido(
				aapTablero, 
				nFila, 
				nColumna, 
				nFilaJaque, 
				nColumnaJaque
				);
		// A 0 for the attacker's own square means the piece can take the attacker, and no blocking
		// square is tried.
		if (SchemataLibMethods.ROR_equals(nValido,0,new boolean[] { _mut2447, _mut2448, _mut2449, _mut2450, _mut2451 })) 
   		{
                    bEsSalvadora = true;
                } 
                else 
                {
                    // Si no, se comprueba si puede interponerse entre el rey y el atacante
                    if (sAtacante.equals("t")) 
                    {
                        // Si el rey esta al sur del atacante
                        if (SchemataLibMethods.ROR_greater(nFilaRey,nFilaJaque,new boolean[] { _mut2632, _mut2633, _mut2634, _mut2635, _mut2636 }) && SchemataLibMethods.ROR_equals(nColumnaRey,nColumnaJaque,new boolean[] { _mut2637, _mut2638, _mut2639, _mut2640, _mut2641 })) 
                        {
                            // King south of the attacker (greater row) in the same column. Rows
                            // are tried from the king's neighbour toward the attacker, stopping
                            // before the attacker's row, which the capture test covered. With the
                            // king on row 5 and a rook on row 1, rows 4, 3 and 2 are tried.
                            for (int I = nFilaRey - 1; !bEsSalvadora && I != nFilaJaque; I--) {
                                nValido = aapTablero[nFila][nColumna].esValido(aapTablero, nFila, nColumna, I,
                                                                               nColumnaRey);
                                if (SchemataLibMethods.ROR_equals(nValido,0,new boolean[] { _mut2687, _mut2688, _mut2689, _mut2690, _mut2691 })) 
                                {
                                    bEsSalvadora = true;
                                }
                            }
                        } 
                        // Si el rey esta al oeste del atacante
                        else if (SchemataLibMethods.ROR_equals(nFilaRey,nFilaJaque,new boolean[] { _mut2642, _mut2643, _mut2644, _mut2645, _mut2646 }) && SchemataLibMethods.ROR_less(nColumnaRey,nColumnaJaque,new boolean[] { _mut2647, _mut2648, _mut2649, _mut2650, _mut2651 })) 
                        {
                            // King west of the attacker (lower column) in the same row. Columns
                            // run from the king's plus one up to, but not including, the
                            // attacker's. A king at column 3 and a rook at column 7 gives columns
                            // 4, 5 and 6.
                            for (int I = nColumnaRey + 1; !bEsSalvadora && I != nColumnaJaque; I++) 
                            {
                                nValido = aapTablero[nFila][nColumna].esValido(aapTablero, nFila, nColumna, nFilaRey,I);
                                if (SchemataLibMethods.ROR_equals(nValido,0,new boolean[] { _mut2682, _mut2683, _mut2684, _mut2685, _mut2686 })) 
                                {
                                    bEsSalvadora = true;
                                }
                            }
                        } 
                        // Si el rey esta al norte del atacante
                        else if (SchemataLibMethods.ROR_less(nFilaRey,nFilaJaque,new boolean[] { _mut2652, _mut2653, _mut2654, _mut2655, _mut2656 }) && SchemataLibMethods.ROR_equals(nColumnaRey,nColumnaJaque,new boolean[] { _mut2657, _mut2658, _mut2659, _mut2660, _mut2661 })) 
                        {
                            // King north of the attacker: rows climb from the king toward the
                            // attacker, stopping before it.
                            for (int I = nFilaRey + 1; !bEsSalvadora && I != nFilaJaque; I++) {
                                nValido = aapTablero[nFila][nColumna].esValido(aapTablero, nFila, nColumna, I,nColumnaRey);
                                if (SchemataLibMethods.ROR_equals(nValido,0,new boolean[] { _mut2677, _mut2678, _mut2679, _mut2680, _mut2681 })) 
                                {
                                    bEsSalvadora = true;
                                }
                            }
                        } 
                        // Si el rey esta al este del atacante
                        else if (SchemataLibMethods.ROR_equals(nFilaRey,nFilaJaque,new boolean[] { _mut2662, _mut2663, _mut2664, _mut2665, _mut2666 }) && SchemataLibMethods.ROR_greater(nColumnaRey,nColumnaJaque,new boolean[] { _mut2667, _mut2668, _mut2669, _mut2670, _mut2671 })) 
                        {
                            // King east of the attacker: columns fall from the king toward the
                            // attacker, stopping before it.
                            for (int I = nColumnaRey - 1; !bEsSalvadora && I != nColumnaJaque; I--) 
                            {
                                nValido = aapTablero[nFila][nColumna].esValido(aapTablero, nFila, nColumna, nFilaRey, I);
                                if (SchemataLibMethods.ROR_equals(nValido,0,new boolean[] { _mut2672, _mut2673, _mut2674, _mut2675, _mut2676 })) {
                                    bEsSalvadora = true;
                                }
                            }
                        }
                    } 
                    else if (sAtacante.equals("a")) 
                    {

                        // Bishop attacker: the four cases follow the diagonal's direction from
                        // king to attacker, and both indexes step together. On a true diagonal row
                        // and column reach the attacker's on the same step, so either end test
                        // stops the walk. A king at (5,2) and a bishop at (2,5) gives (4,3) and
                        // (3,4).
                        if (SchemataLibMethods.ROR_greater(nFilaRey,nFilaJaque,new boolean[] { _mut2572, _mut2573, _mut2574, _mut2575, _mut2576 }) && SchemataLibMethods.ROR_less(nColumnaRey,nColumnaJaque,new boolean[] { _mut2577, _mut2578, _mut2579, _mut2580, _mut2581 })) 
                        {

                            for (int I = nFilaRey - 1, J = nColumnaRey + 1; !bEsSalvadora && I != nFilaJaque
                                            && J != nColumnaJaque; I--, J++) {
                                nValido = aapTablero[nFila][nColumna].esValido(aapTablero, nFila, nColumna, I, J);
                                if (SchemataLibMethods.ROR_equals(nValido,0,new boolean[] { _mut2627, _mut2628, _mut2629, _mut2630, _mut2631 })) 
                                {
                                    bEsSalvadora = true;
                                }
                            }
                        } 
                        else if (SchemataLibMethods.ROR_less(nFilaRey,nFilaJaque,new boolean[] { _mut2582, _mut2583, _mut2584, _mut2585, _mut2586 }) && SchemataLibMethods.ROR_less(nColumnaRey,nColumnaJaque,new boolean[] { _mut2587, _mut2588, _mut2589, _mut2590, _mut2591 })) {
                            for (int I = nFilaRey + 1, J = nColumnaRey + 1; !bEsSalvadora && I != nFilaJaque
                                            && J != nColumnaJaque; I++, J++) {
                                nValido = aapTablero[nFila][nColumna].esValido(aapTablero, nFila, nColumna, I, J);
                                if (SchemataLibMethods.ROR_equals(nValido,0,new boolean[] { _mut2622, _mut2623, _mut2624, _mut2625, _mut2626 })) {
                                    bEsSalvadora = true;
                                }
                            }
                        } 
                        else if (SchemataLibMethods.ROR_less(nFilaRey,nFilaJaque,new boolean[] { _mut2592, _mut2593, _mut2594, _mut2595, _mut2596 }) && SchemataLibMethods.ROR_greater(nColumnaRey,nColumnaJaque,new boolean[] { _mut2597, _mut2598, _mut2599, _mut2600, _mut2601 })) {
                            for (int I = nFilaRey + 1, J = nColumnaRey - 1; !bEsSalvadora && I != nFilaJaque
                                            && J != nColumnaJaque; I++, J--) {
                                nValido = aapTablero[nFila][nColumna].esValido(aapTablero, nFila, nColumna, I, J);
                                if (SchemataLibMethods.ROR_equals(nValido,0,new boolean[] { _mut2617, _mut2618, _mut2619, _mut2620, _mut2621 })) {
                                    bEsSalvadora = true;
                                }
                            }
                        } 
                        else if (SchemataLibMethods.ROR_greater(nFilaRey,nFilaJaque,new boolean[] { _mut2602, _mut2603, _mut2604, _mut2605, _mut2606 }) && SchemataLibMethods.ROR_greater(nColumnaRey,nColumnaJaque,new boolean[] { _mut2607, _mut2608, _mut2609, _mut2610, _mut2611 })) {
                            for (int I = nFilaRey - 1, J = nColumnaRey - 1; !bEsSalvadora && I != nFilaJaque
                                            && J != nColumnaJaque; I--, J--) {
                                nValido = aapTablero[nFila][nColumna].esValido(aapTablero, nFila, nColumna, I, J);
                                if (SchemataLibMethods.ROR_equals(nValido,0,new boolean[] { _mut2612, _mut2613, _mut2614, _mut2615, _mut2616 })) {
                                    bEsSalvadora = true;
                                }
                            }
                        }
                    } 
                    else if (sAtacante.equals("d")) 
                    {

                        // Queen attacker: the four straight-line cases come first, then the four
                        // diagonal ones, walking exactly as for a rook and a bishop. An adjacent
                        // queen leaves no square between, so each loop runs zero times and only
                        // the capture test matters.
                        if (SchemataLibMethods.ROR_greater(nFilaRey,nFilaJaque,new boolean[] { _mut2452, _mut2453, _mut2454, _mut2455, _mut2456 }) && SchemataLibMethods.ROR_equals(nColumnaRey,nColumnaJaque,new boolean[] { _mut2457, _mut2458, _mut2459, _mut2460, _mut2461 })) 
                        {

                            for (int I = nFilaRey - 1; !bEsSalvadora && I != nFilaJaque; I--) 
                            {
                                nValido = aapTablero[nFila][nColumna].esValido(aapTablero, nFila, nColumna, I,
                                                                               nColumnaRey);
                                if (SchemataLibMethods.ROR_equals(nValido,0,new boolean[] { _mut2567, _mut2568, _mut2569, _mut2570, _mut2571 })) 
                                {
                                    bEsSalvadora = true;
                                }
                            }
                        } 
                        else if (SchemataLibMethods.ROR_equals(nFilaRey,nFilaJaque,new boolean[] { _mut2462, _mut2463, _mut2464, _mut2465, _mut2466 }) && SchemataLibMethods.ROR_less(nColumnaRey,nColumnaJaque,new boolean[] { _mut2467, _mut2468, _mut2469, _mut2470, _mut2471 })) 
                        {
                            for (int I = nColumnaRey + 1; !bEsSalvadora && I != nColumnaJaque; I++) {
                                nValido = aapTablero[nFila][nColumna].esValido(aapTablero, nFila, nColumna, nFilaRey,I);
                                if (SchemataLibMethods.ROR_equals(nValido,0,new boolean[] { _mut2562, _mut2563, _mut2564, _mut2565, _mut2566 })) 
                                {
                                    bEsSalvadora = true;
                                }
                            }
                        } 
                        else if (SchemataLibMethods.ROR_less(nFilaRey,nFilaJaque,new boolean[] { _mut2472, _mut2473, _mut2474, _mut2475, _mut2476 }) && SchemataLibMethods.ROR_equals(nColumnaRey,nColumnaJaque,new boolean[] { _mut2477, _mut2478, _mut2479, _mut2480, _mut2481 })) 
                        {
                            for (int I = nFilaRey + 1; !bEsSalvadora && I != nFilaJaque; I++) 
                            {
                                nValido = aapTablero[nFila][nColumna].esValido(aapTablero, nFila, nColumna, I,
                                                                               nColumnaRey);
                                if (SchemataLibMethods.ROR_equals(nValido,0,new boolean[] { _mut2557, _mut2558, _mut2559, _mut2560, _mut2561 })) 
                                {
                                    bEsSalvadora = true;
                                }
                            }
                        } 
                        // Si el rey esta al este del atacante
                        else if (SchemataLibMethods.ROR_equals(nFilaRey,nFilaJaque,new boolean[] { _mut2482, _mut2483, _mut2484, _mut2485, _mut2486 }) && SchemataLibMethods.ROR_greater(nColumnaRey,nColumnaJaque,new boolean[] { _mut2487, _mut2488, _mut2489, _mut2490, _mut2491 })) 
                        {
                            for (int I = nColumnaRey - 1; !bEsSalvadora && I != nColumnaJaque; I--) 
                            {
                                nValido = aapTablero[nFila][nColumna].esValido(aapTablero, nFila, nColumna, nFilaRey, I);
                                if (SchemataLibMethods.ROR_equals(nValido,0,new boolean[] { _mut2552, _mut2553, _mut2554, _mut2555, _mut2556 })) 
                                {
                                    bEsSalvadora = true;
                                }
                            }
                        } 
                        else if (SchemataLibMethods.ROR_greater(nFilaRey,nFilaJaque,new boolean[] { _mut2492, _mut2493, _mut2494, _mut2495, _mut2496 }) && SchemataLibMethods.ROR_less(nColumnaRey,nColumnaJaque,new boolean[] { _mut2497, _mut2498, _mut2499, _mut2500, _mut2501 })) 
                        {
                            for (int I = nFilaRey - 1, J = nColumnaRey + 1; !bEsSalvadora && I != nFilaJaque
                                            && J != nColumnaJaque; I--, J++) {
                                nValido = aapTablero[nFila][nColumna].esValido(aapTablero, nFila, nColumna, I, J);
                                if (SchemataLibMethods.ROR_equals(nValido,0,new boolean[] { _mut2547, _mut2548, _mut2549, _mut2550, _mut2551 })) 
                                {
                                    bEsSalvadora = true;
                                }
                            }
                        } 
                        else if (SchemataLibMethods.ROR_less(nFilaRey,nFilaJaque,new boolean[] { _mut2502, _mut2503, _mut2504, _mut2505, _mut2506 }) && SchemataLibMethods.ROR_less(nColumnaRey,nColumnaJaque,new boolean[] { _mut2507, _mut2508, _mut2509, _mut2510, _mut2511 })) 
                        {
                            for (int I = nFilaRey + 1, J = nColumnaRey + 1; !bEsSalvadora && I != nFilaJaque
                                            && J != nColumnaJaque; I++, J++) {
                                nValido = aapTablero[nFila][nColumna].esValido(aapTablero, nFila, nColumna, I, J);
                                if (SchemataLibMethods.ROR_equals(nValido,0,new boolean[] { _mut2542, _mut2543, _mut2544, _mut2545, _mut2546 })) 
                                {
                                    bEsSalvadora = true;
                                }
                            }
                        } 
                        else if (SchemataLibMethods.ROR_less(nFilaRey,nFilaJaque,new boolean[] { _mut2512, _mut2513, _mut2514, _mut2515, _mut2516 }) && SchemataLibMethods.ROR_greater(nColumnaRey,nColumnaJaque,new boolean[] { _mut2517, _mut2518, _mut2519, _mut2520, _mut2521 })) 
                        {
                            for (int I = nFilaRey + 1, J = nColumnaRey - 1; !bEsSalvadora && I != nFilaJaque
                                            && J != nColumnaJaque; I++, J--) {
                                nValido = aapTablero[nFila][nColumna].esValido(aapTablero, nFila, nColumna, I, J);
                                if (SchemataLibMethods.ROR_equals(nValido,0,new boolean[] { _mut2537, _mut2538, _mut2539, _mut2540, _mut2541 })) 
                                {
                                    bEsSalvadora = true;
                                }
                            }
                        } 
                        else if (SchemataLibMethods.ROR_greater(nFilaRey,nFilaJaque,new boolean[] { _mut2522, _mut2523, _mut2524, _mut2525, _mut2526 }) && SchemataLibMethods.ROR_greater(nColumnaRey,nColumnaJaque,new boolean[] { _mut2527, _mut2528, _mut2529, _mut2530, _mut2531 })) 
                        {
                            for (int I = nFilaRey - 1, J = nColumnaRey - 1; !bEsSalvadora && I != nFilaJaque
                                            && J != nColumnaJaque; I--, J--) {
                                nValido = aapTablero[nFila][nColumna].esValido(aapTablero, nFila, nColumna, I, J);
                                if (SchemataLibMethods.ROR_equals(nValido,0,new boolean[] { _mut2532, _mut2533, _mut2534, _mut2535, _mut2536 })) 
                                {
                                    bEsSalvadora = true;
                                }
                            }
                        } 
                    }
                }
		// False when the piece can neither capture nor block. That includes every knight or pawn
		// check the piece cannot take.
		return bEsSalvadora;
	}

	/**
	 * Indica si el rival de cColor ha recibido jaque mate: su rey esta en jaque, no tiene casilla
	 * contigua segura y, si le da jaque una sola pieza, ninguna otra puede capturarla o interponerse
	 * @param cColor color del jugador que acaba de mover ('b' para blancas)
	 * @return true si hay jaque mate
	 */
	private boolean hayGanador(char cColor) {
		// Works on the rival of cColor, the side that must answer the check.
		char cRival = (cColor == 'b') ? 'n' : 'b';
		int nFilaRey = getFilaRey(cRival);
		int nColumnaRey = getColumnaRey(cRival);
		int[] anPosJaque = { 0, 0 };
		// The attacker count also decides what can help. With two attackers only a king move
		// answers, so the capture-or-block search below is skipped.
		int nNumeroJaques = indagarJaque(cRival, nFilaRey, nColumnaRey, anPosJaque);
		// No attacker means no mate. The false value also ends both square loops immediately.
		boolean bHayGanador = nNumeroJaques > 0;

		// Casillas contiguas vacias o con pieza del otro color a las que el rey podria huir
		for (int i = nFilaRey - 1; bHayGanador && i <= nFilaRey + 1; i++) {
			// The nine cells around the king are visited, skipping the king's own cell. Rows and
			// columns reach -1 or 8 at the edges, so esCasillaAlcanzable is asked first and must
			// reject such cells before quedaReyEnJaque indexes the grid. One reachable square that
			// leaves the king unattacked ends the search: no mate.
			for (int j = nColumnaRey - 1; bHayGanador && j <= nColumnaRey + 1; j++) {
				if ((i != nFilaRey || j != nColumnaRey)
						&& aapTablero[nFilaRey][nColumnaRey].esCasillaAlcanzable(aapTablero, i, j)
						&& !quedaReyEnJaque(nFilaRey, nColumnaRey, i, j)) {
					bHayGanador = false;
				}
			}
		}

		// Con un solo atacante, otra pieza puede salvar al rey capturandolo o interponiendose
		if (bHayGanador && nNumeroJaques == 1) {
			// With exactly one attacker, anPosJaque holds its square. Mate stands only if no other
			// piece of the defending side can capture or block it.
			bHayGanador = !hayPiezaQueSalveRey(cRival, nFilaRey, nColumnaRey, anPosJaque[0], anPosJaque[1]);
		}
		return bHayGanador;
	}

    /**
     * Reports a draw from three tests in order: only kings left, a four-move cycle played three
     * times, or either side stalemated. It reads vMovimientos, which does not yet hold the current
     * move, and forms that move as origin, a dash and destination. convertirPeon passes two empty
     * strings, which gives just a dash.
     */
    protected boolean hayTablas (String sCasillaOrigen, String sCasillaDestino) {
        int nTam; // cantidad elementos del vector de movimientos
        boolean bHayTablas = true;

        String sMovimientoActual = sCasillaOrigen + "-" + sCasillaDestino;

        // Any surviving non-king piece of either colour (slots 0 to 14) rules out the bare-kings
        // draw. With only the two kings left, the method returns true without the other tests.
        for (int i = 0; bHayTablas && i < fnRey ; i++) { // tablas por falta de piezas
            if (apBlancas[i] != null || apNegras[i] != null) {
                bHayTablas = false;
            }
        }

        if (!bHayTablas) {
            nTam = vMovimientos.size();
            // Needs at least 11 stored moves, so the oldest index, nTam-11, is not negative. The
            // stored moves plus the current one make 12 plies, compared in four chains spaced 4
            // apart. With nTam 11, the current move must equal entries 7 and 3, and each group
            // 9,5,1; 10,6,2; 8,4,0 must match within itself. That is one four-ply cycle played
            // three times.
            if (SchemataLibMethods.ROR_greater_equals(nTam, 11, new boolean[]{_mut2692, _mut2693, _mut2694, _mut2695, _mut2696}) && // aquí se evita un acceso inválido al vector
                sMovimientoActual.equals(
                vMovimientos.get(SchemataLibMethods.AOR_minus(nTam, 4, new boolean[]{_mut2697, _mut2698, _mut2699, _mut2700}))) && //  4 movs anteriores a éste
                vMovimientos.get(SchemataLibMethods.AOR_minus(nTam, 4, new boolean[]{_mut2705, _mut2706, _mut2707, _mut2708})).equals(
                vMovimientos.get(SchemataLibMethods.AOR_minus(nTam, 8, new boolean[]{_mut2701, _mut2702, _mut2703, _mut2704}))) && // 8
                vMovimientos.get(SchemataLibMethods.AOR_minus(nTam, 2, new boolean[]{_mut2713, _mut2714, _mut2715, _mut2716})).equals(
                vMovimientos.get(SchemataLibMethods.AOR_minus(nTam, 6, new boolean[]{_mut2709, _mut2710, _mut2711, _mut2712}))) && // 6
                vMovimientos.get(SchemataLibMethods.AOR_minus(nTam, 6, new boolean[]{_mut2721, _mut2722, _mut2723, _mut2724})).equals(
                vMovimientos.get(SchemataLibMethods.AOR_minus(nTam, 10, new boolean[]{_mut2717, _mut2718, _mut2719, _mut2720}))) && // 10
                vMovimientos.get(SchemataLibMethods.AOR_minus(nTam, 1, new boolean[]{_mut2729, _mut2730, _mut2731, _mut2732})).equals(
                vMovimientos.get(SchemataLibMethods.AOR_minus(nTam, 5, new boolean[]{_mut2725, _mut2726, _mut2727, _mut2728}))) && // 5
                vMovimientos.get(SchemataLibMethods.AOR_minus(nTam, 5, new boolean[]{_mut2737, _mut2738, _mut2739, _mut2740})).equals(
                vMovimientos.get(SchemataLibMethods.AOR_minus(nTam, 9, new boolean[]{_mut2733, _mut2734, _mut2735, _mut2736}))) && // 9
                vMovimientos.get(SchemataLibMethods.AOR_minus(nTam, 3, new boolean[]{_mut2745, _mut2746, _mut2747, _mut2748})).equals(
                vMovimientos.get(SchemataLibMethods.AOR_minus(nTam, 7, new boolean[]{_mut2741, _mut2742, _mut2743, _mut2744}))) && // 3
                vMovimientos.get(SchemataLibMethods.AOR_minus(nTam, 7, new boolean[]{_mut2753, _mut2754, _mut2755, _mut2756})).equals(
                vMovimientos.get(SchemataLibMethods.AOR_minus(nTam, 11, new boolean[]{_mut2749, _mut2750, _mut2751, _mut2752})))) { // 7
                bHayTablas = true;
            }
        }

        // Stalemate is tested last, and for both colours, not only for the side about to move.
        if (!bHayTablas && (estaJugadorAhogado('b')||estaJugadorAhogado('n'))) { // ahogado
            bHayTablas = true;
        }
        return bHayTablas;
    }

    /**
     * Reports stalemate for cColor: its king is not in check, no other own piece can move, and the
     * king has no neighbouring square, empty or holding a rival piece, where it stays unattacked.
     * The piece test is left to estaBloqueada; the king's squares are tested here one by one.
     */
    private boolean estaJugadorAhogado(char cColor) {
        int nColumnaRey;    // para el rey
        int nFilaRey;       // ídem
        boolean bEstaAhogado = false;

        nFilaRey = getFilaRey(cColor);
        nColumnaRey = getColumnaRey(cColor);

        // A king in check cannot be stalemated, so in that case the method returns false at once.
        if (!estaReyEnJaque(cColor, getFilaRey(cColor), getColumnaRey(cColor))) {
            bEstaAhogado = true; // sólo puede estar ahogado si no está en jaque

            // primero se revisa su propio ejército
            // si al menos una pieza puede moverse, no está ahogado
            if (cColor == 'b') { // color blanco
                // Stops at the first unblocked piece. Slot fnRey is left out because the king is
                // handled by the square tests below.
                for (int i = 0; bEstaAhogado && i < fnRey ; i++) {
                    if (apBlancas[i]!= null && !apBlancas[i].estaBloqueada(aapTablero))
                        bEstaAhogado = false;

                }
            }
            else { // color negro
                for (int i = 0; bEstaAhogado && i < fnRey ; i++) {
                    if (apNegras[i]!= null && !apNegras[i].estaBloqueada(aapTablero))
                        bEstaAhogado = false;
                }
            }

            //  se plantea la siguiente situación: un REY rodeado de GENTE QUE NO PUEDE MOVERSE.
            // esto es independiente de quién sea esa gente. La cerca puede estar formada por piezas propias
            // o enemigas. El REY debe moverse a una casilla donde no quede en jaque
            if (bEstaAhogado){ // continúa solo si no puede moverse ninguna otra pieza

                // se empieza a revisar si el rey puede moverse a alguna casilla sin tener en jaque

                if (SchemataLibMethods.ROR_greater_equals(SchemataLibMethods.AOR_minus(nFilaRey, 1, new boolean[]{_mut2757, _mut2758, _mut2759, _mut2760}), 0, new boolean[]{_mut2761, _mut2762, _mut2763, _mut2764, _mut2765}) && // diagonal izquierda superior
                        SchemataLibMethods.ROR_greater_equals(SchemataLibMethods.AOR_minus(nColumnaRey, 1, new boolean[]{_mut2766, _mut2767, _mut2768, _mut2769}), 0, new boolean[]{_mut2770, _mut2771, _mut2772, _mut2773, _mut2774})
                        && (aapTablero[SchemataLibMethods.AOR_minus(nFilaRey, 1, new boolean[]{_mut2779, _mut2780, _mut2781, _mut2782})][SchemataLibMethods.AOR_minus(nColumnaRey, 1, new boolean[]{_mut2775, _mut2776, _mut2777, _mut2778})] == null || //a demás está vacía o
                        aapTablero[SchemataLibMethods.AOR_minus(nFilaRey, 1, new boolean[]{_mut2787, _mut2788, _mut2789, _mut2790})][SchemataLibMethods.AOR_minus(nColumnaRey, 1, new boolean[]{_mut2783, _mut2784, _mut2785, _mut2786})].getColor() != cColor)) { //tiene una pieza enemiga
                    // Squares are tried in a fixed order: up-left, up, up-right, left, right,
                    // down-left, down, down-right. Each square on the board and not held by an own
                    // piece replaces the flag with quedaReyEnJaque's answer. The first safe square
                    // sets the flag false and the nested guards skip the rest. A square failing
                    // the first test leaves the flag unchanged.
                    bEstaAhogado = quedaReyEnJaque(nFilaRey, nColumnaRey, SchemataLibMethods.AOR_minus(nFilaRey, 1, new boolean[]{_mut2791, _mut2792, _mut2793, _mut2794}), SchemataLibMethods.AOR_minus(nColumnaRey, 1, new boolean[]{_mut2795, _mut2796, _mut2797, _mut2798}));
                }
                if (bEstaAhogado) {
                    if (SchemataLibMethods.ROR_greater_equals(SchemataLibMethods.AOR_minus(nFilaRey, 1, new boolean[]{_mut2799, _mut2800, _mut2801, _mut2802}), 0, new boolean[]{_mut2803, _mut2804, _mut2805, _mut2806, _mut2807}) // hacia arriba
                            && (aapTablero[SchemataLibMethods.AOR_minus(nFilaRey, 1, new boolean[]{_mut2808, _mut2809, _mut2810, _mut2811})][nColumnaRey] == null ||
                            aapTablero[SchemataLibMethods.AOR_minus(nFilaRey, 1, new boolean[]{_mut2812, _mut2813, _mut2814, _mut2815})][nColumnaRey].getColor()!= cColor)) {
                        bEstaAhogado = quedaReyEnJaque(nFilaRey, nColumnaRey, SchemataLibMethods.AOR_minus(nFilaRey, 1, new boolean[]{_mut2816, _mut2817, _mut2818, _mut2819}), nColumnaRey);
                    }
                    if (bEstaAhogado) {
                        if (SchemataLibMethods.ROR_greater_equals(SchemataLibMethods.AOR_minus(nFilaRey, 1, new boolean[]{_mut2820, _mut2821, _mut2822, _mut2823}), 0, new boolean[]{_mut2824, _mut2825, _mut2826, _mut2827, _mut2828}) && // diagonal derecha superior
                                SchemataLibMethods.ROR_less_equals(SchemataLibMethods.AOR_plus(nColumnaRey, 1, new boolean[]{_mut2829, _mut2830, _mut2831, _mut2832}), 7, new boolean[]{_mut2833, _mut2834, _mut2835, _mut2836, _mut2837})
                                && (aapTablero[SchemataLibMethods.AOR_minus(nFilaRey, 1, new boolean[]{_mut2842, _mut2843, _mut2844, _mut2845})][SchemataLibMethods.AOR_plus(nColumnaRey, 1, new boolean[]{_mut2838, _mut2839, _mut2840, _mut2841})] == null || //además está vacía o
                                aapTablero[SchemataLibMethods.AOR_minus(nFilaRey, 1, new boolean[]{_mut2850, _mut2851, _mut2852, _mut2853})][SchemataLibMethods.AOR_plus(nColumnaRey, 1, new boolean[]{_mut2846, _mut2847, _mut2848, _mut2849})].getColor() != cColor)) { //tiene una pieza enemiga

                            bEstaAhogado = quedaReyEnJaque(nFilaRey, nColumnaRey, SchemataLibMethods.AOR_minus(nFilaRey, 1, new boolean[]{_mut2854, _mut2855, _mut2856, _mut2857}), SchemataLibMethods.AOR_plus(nColumnaRey, 1, new boolean[]{_mut2858, _mut2859, _mut2860, _mut2861}));
                        }
                        if (bEstaAhogado) {
                            // nColumnaRey >= 1 is the same bound as the nColumnaRey - 1 >= 0 used
                            // for the other leftward squares.
                            if (SchemataLibMethods.ROR_greater_equals(nColumnaRey, 1, new boolean[]{_mut2862, _mut2863, _mut2864, _mut2865, _mut2866}) && // hacia izquierda
                                    (aapTablero[nFilaRey][SchemataLibMethods.AOR_minus(nColumnaRey, 1, new boolean[]{_mut2867, _mut2868, _mut2869, _mut2870})] == null ||
                                    aapTablero[nFilaRey][SchemataLibMethods.AOR_minus(nColumnaRey, 1, new boolean[]{_mut2871, _mut2872, _mut2873, _mut2874})].getColor()!= cColor)) {
                                bEstaAhogado = quedaReyEnJaque(nFilaRey, nColumnaRey, nFilaRey, SchemataLibMethods.AOR_minus(nColumnaRey, 1, new boolean[]{_mut2875, _mut2876, _mut2877, _mut2878}));
                            }
                            if (bEstaAhogado) {
                                if (SchemataLibMethods.ROR_less_equals(SchemataLibMethods.AOR_plus(nColumnaRey, 1, new boolean[]{_mut2879, _mut2880, _mut2881, _mut2882}), 7, new boolean[]{_mut2883, _mut2884, _mut2885, _mut2886, _mut2887}) && // hacia derecha
                                        (aapTablero[nFilaRey][SchemataLibMethods.AOR_plus(nColumnaRey, 1, new boolean[]{_mut2888, _mut2889, _mut2890, _mut2891})] == null ||
                                        aapTablero[nFilaRey][SchemataLibMethods.AOR_plus(nColumnaRey, 1, new boolean[]{_mut2892, _mut2893, _mut2894, _mut2895})].getColor() != cColor)) {
                                    bEstaAhogado = quedaReyEnJaque(nFilaRey, nColumnaRey, nFilaRey, SchemataLibMethods.AOR_plus(nColumnaRey, 1, new boolean[]{_mut2896, _mut2897, _mut2898, _mut2899}));
                                }
                                if (bEstaAhogado) {
                                    if (SchemataLibMethods.ROR_less_equals(SchemataLibMethods.AOR_plus(nFilaRey, 1, new boolean[]{_mut2900, _mut2901, _mut2902, _mut2903}), 7, new boolean[]{_mut2904, _mut2905, _mut2906, _mut2907, _mut2908}) && // diagonal izquierda inferior
                                            SchemataLibMethods.ROR_greater_equals(SchemataLibMethods.AOR_minus(nColumnaRey, 1, new boolean[]{_mut2909, _mut2910, _mut2911, _mut2912}), 0, new boolean[]{_mut2913, _mut2914, _mut2915, _mut2916, _mut2917}) &&
                                            (aapTablero[SchemataLibMethods.AOR_plus(nFilaRey, 1, new boolean[]{_mut2922, _mut2923, _mut2924, _mut2925})][SchemataLibMethods.AOR_minus(nColumnaRey, 1, new boolean[]{_mut2918, _mut2919, _mut2920, _mut2921})] == null || //además está vacía o
                                            aapTablero[SchemataLibMethods.AOR_plus(nFilaRey, 1, new boolean[]{_mut2930, _mut2931, _mut2932, _mut2933})][SchemataLibMethods.AOR_minus(nColumnaRey, 1, new boolean[]{_mut2926, _mut2927, _mut2928, _mut2929})].getColor() != cColor)) { //tiene una pieza enemiga

                                        bEstaAhogado = quedaReyEnJaque(nFilaRey, nColumnaRey, SchemataLibMethods.AOR_plus(nFilaRey, 1, new boolean[]{_mut2934, _mut2935, _mut2936, _mut2937}), SchemataLibMethods.AOR_minus(nColumnaRey, 1, new boolean[]{_mut2938, _mut2939, _mut2940, _mut2941}));
                                    }
                                    if (bEstaAhogado) {
                                        if (SchemataLibMethods.ROR_less_equals(SchemataLibMethods.AOR_plus(nFilaRey, 1, new boolean[]{_mut2942, _mut2943, _mut2944, _mut2945}), 7, new boolean[]{_mut2946, _mut2947, _mut2948, _mut2949, _mut2950}) && // hacia abajo
                                                (aapTablero[SchemataLibMethods.AOR_plus(nFilaRey, 1, new boolean[]{_mut2951, _mut2952, _mut2953, _mut2954})][nColumnaRey] == null ||
                                                aapTablero[SchemataLibMethods.AOR_plus(nFilaRey, 1, new boolean[]{_mut2955, _mut2956, _mut2957, _mut2958})][nColumnaRey].getColor() != cColor)) {
                                            bEstaAhogado = quedaReyEnJaque(nFilaRey, nColumnaRey, SchemataLibMethods.AOR_plus(nFilaRey, 1, new boolean[]{_mut2959, _mut2960, _mut2961, _mut2962}), nColumnaRey);
                                        }
                                        // The last square puts the flag test into its own
                                        // condition instead of a separate nested block.
                                        if (bEstaAhogado && SchemataLibMethods.ROR_less_equals(SchemataLibMethods.AOR_plus(nFilaRey, 1, new boolean[]{_mut2963, _mut2964, _mut2965, _mut2966}), 7, new boolean[]{_mut2967, _mut2968, _mut2969, _mut2970, _mut2971}) && // diagonal derecha inferior
                                                SchemataLibMethods.ROR_less_equals(SchemataLibMethods.AOR_plus(nColumnaRey, 1, new boolean[]{_mut2972, _mut2973, _mut2974, _mut2975}), 7, new boolean[]{_mut2976, _mut2977, _mut2978, _mut2979, _mut2980}) &&
                                                (aapTablero[SchemataLibMethods.AOR_plus(nFilaRey, 1, new boolean[]{_mut2985, _mut2986, _mut2987, _mut2988})][SchemataLibMethods.AOR_plus(nColumnaRey, 1, new boolean[]{_mut2981, _mut2982, _mut2983, _mut2984})] == null || //además está vacía o
                                                aapTablero[SchemataLibMethods.AOR_plus(nFilaRey, 1, new boolean[]{_mut2993, _mut2994, _mut2995, _mut2996})][SchemataLibMethods.AOR_plus(nColumnaRey, 1, new boolean[]{_mut2989, _mut2990, _mut2991, _mut2992})].getColor() != cColor)) { //tiene una pieza enemiga
                                            bEstaAhogado = quedaReyEnJaque(nFilaRey, nColumnaRey, SchemataLibMethods.AOR_plus(nFilaRey, 1, new boolean[]{_mut2997, _mut2998, _mut2999, _mut3000}), SchemataLibMethods.AOR_plus(nColumnaRey, 1, new boolean[]{_mut3001, _mut3002, _mut3003, _mut3004}));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // True only when no test above found a move. Example: a lone king in a corner whose three
        // neighbouring squares are all attacked, with no other own piece able to move.
        return bEstaAhogado;
    }

	/**
	 * Convierte un peón en el tipo de pieza que se desee. El carácter que envía al método puede ser
	 * la inicial de cualquiera de estos tipos: alfil, caballo, dama o torre
	 * @param cTipo Inicial del tipo de pieza al que se desea convertir el peón
	 * @return int 0 si no hay jaque, 1 si hay jaque, 2 si hay jaque mate y 3 si hay tablas
	 */
	public int convertirPeon(char cTipo) {
		// Replaces the promoting pawn with a rook, knight, bishop or queen of the same id and
		// square, then judges check, mate and draw from the new position. It runs after mover has
		// flipped the turn, so the promoting side is getTurnoRival() and the side that may now be
		// in check is getTurno(). Its return scale is its own: 0 nothing, 1 check, 2 mate, 3 draw.
		int nId, nFila, nColumna, nCaso;
		boolean bEsFin;
		Pieza nuevaPieza;
		
		// If no pawn is found on the last row, these zero defaults remain and the new piece goes
		// to slot 0 and cell [0][0]. The call belongs right after a mover result that reported
		// promotion.
		nId = 0;
		nFila = 0;
		nColumna = 0;
		nCaso = 0;
		bEsFin = false;
		nuevaPieza = null;
		
		//Si el peón a convertir es de las blancas
		if (getTurnoRival() == 'b') {
			//Buscar la pieza que se puede convertir
			for (int i = 0; (!bEsFin) && (i<8); i++) {
				//Si la pieza está en la última fila
				if ((apBlancas[i] != null) && SchemataLibMethods.ROR_equals(apBlancas[i].getFila(), 7,
						new boolean[]{_mut3010, _mut3011, _mut3012, _mut3013, _mut3014})) {
					// White promotes on row 7. Only the pawn slots 0 to 7 are searched, and the
					// flag stops the loop at the first match.
					bEsFin = true;
					nId = apBlancas[i].getId();
					nFila = apBlancas[i].getFila();
					nColumna = apBlancas[i].getColumna();
				}
			}
		}
		//Si no, es de las negras
		else {
			//Buscar la pieza que se puede convertir
			for (int i = 0; (!bEsFin) && (i<8); i++) {
				//Si la pieza está en la última fila
				if ((apNegras[i] != null) && SchemataLibMethods.ROR_equals(apNegras[i].getFila(), 0,
						new boolean[]{_mut3005, _mut3006, _mut3007, _mut3008, _mut3009})) {
					// Black promotes on row 0, mirroring the white search.
					bEsFin = true;
					nId = apNegras[i].getId();
					nFila = apNegras[i].getFila();
					nColumna = apNegras[i].getColumna();
				}
			}			
		}
		
			//Sacar el tipo de pieza que le vamos a dar con su id, color y posición
			switch(cTipo) {
			// cTipo must be 't', 'c', 'a' or 'd'. Any other character leaves nuevaPieza null, and
			// that null is then stored in the array slot and the grid cell.
			case 't':
				nuevaPieza = new Torre(nId, getTurnoRival(), nFila, nColumna);
				break;
			case 'c':
				nuevaPieza = new Caballo(nId, getTurnoRival(), nFila, nColumna);
				break;				
			case 'a':
				nuevaPieza = new Alfil(nId, getTurnoRival(), nFila, nColumna);
				break;
			case 'd':
				nuevaPieza = new Dama(nId, getTurnoRival(), nFila, nColumna);
				break;

			}

			//Añadir la nueva pieza en la listade piezas del color que corresponda
			if (getTurnoRival() == 'b') {
				// The new piece takes the pawn's slot, keeping the rule that id equals slot, so a
				// later capture nulls the right slot.
				apBlancas[nId] = nuevaPieza;
			} else {
				apNegras[nId] = nuevaPieza;
			}
			
			//Añadir la nueva pieza en la matriz del tablero
			aapTablero[nFila][nColumna] = nuevaPieza;				
		
		// The promoting side has just moved, so the check test is on the side now to move.
		bEsFin = this.estaReyEnJaque(this.getTurno(),this.getFilaRey(this.getTurno()),this.getColumnaRey(this.getTurno()));
		
		//Comprobar si con ese movimiento se ha producido un jaque
		if (bEsFin) {
			// Check found. hayGanador then receives the promoting colour and inspects its rival,
			// the same way mover calls it.
			nCaso = 1;
			//Comprobar si con ese movimiento se ha producido un jaque mate
			bEsFin = this.hayGanador(this.getTurnoRival());
			
			if (bEsFin) {
				nCaso = 2;
				//Actualizar el jugador que ha ganado
				this.setGanador(this.getTurnoRival());				
			} 
		} else {
			// Draws are looked for only without check. The empty squares make the current move a
			// bare dash for the repetition test.
			bEsFin = hayTablas("","");
			if (bEsFin) {
				nCaso = 3;
				//Registrar el resultado de tablas
				this.setGanador('t');				
			}
		}
		return nCaso;
	}
	
	/**
	 * Almacena en vMovimientos el movimiento realizado y lo añade a la cadena de movimientos
	 * @param sMov Movimiento realizado
	 */
	public void almacenarMovimiento(String sMov) {
		// Call this once per accepted move, after mover. En passant reads the newest entry and the
		// repetition test reads the last eleven, so skipping or repeating a call changes those
		// rulings.
		this.vMovimientos.add(sMov);
		// The text keeps a trailing space after every move, so two calls give "first second ".
		this.sMovimientos += sMov + " ";
	}
	
	/**
	 * Almacena la informacion de la partida en la base de datos
	 */
	public void guardarEnBD() {
		// Sends the id, both names, the result code (1, 2, 0, or -1 while unfinished) and the
		// joined move text to the persistence layer. Nothing here stops a call before the game
		// ends.
		Metodos.insertaPartida(this.nId, this.sJugador1, this.sJugador2, this.nGanador, this.getMovimientosS());
	}
	
	/**
	 * Obtiene y muestra el tablero en forma de cadena. Es muy útil para la realización de pruebas
	 * @return String Devuelve el tablero como una cadena
	 */
	public String toString() {
		// Draws the grid as text: a title, a 1 to 8 column header, then three text lines per row,
		// the middle one carrying the row number and the pieces. Row 0 prints first, labelled 1,
		// so White's back rank appears at the top.
		String cadena;
		int i, j;
		
		cadena = "\n\n";
		cadena += "DISPOSICION ACTUAL DEL TABLERO\n";
		cadena += "==============================\n\n";

		//Imprimir cabecera
		cadena += "\t ";
		// The header shows the 1-based column numbers mover expects, not file letters.
		for (j=1; j<=8; j++)
			cadena += " | " + j;
		cadena += " |\n";
		cadena += "\t--+---+---+---+---+---+---+---+---+\n";
		
		//Imprimir tablero
		for (i=0; i < 8; i++) {
			//Primera subfila
			//Dibujar celdas blancas y celdas negras
			if (SchemataLibMethods.ROR_not_equals(SchemataLibMethods.AOR_remainder(i, 2,
					new boolean[]{_mut3015, _mut3016, _mut3017, _mut3018}), 0,
					new boolean[]{_mut3019, _mut3020, _mut3021, _mut3022, _mut3023}))
				cadena += "\t  |***|   |***|   |***|   |***|   |\n";
			else
				cadena += "\t  |   |***|   |***|   |***|   |***|\n";

			//Imprimir número de fila
			cadena += "\t" + SchemataLibMethods.AOR_plus(i, 1, new boolean[]{_mut3024, _mut3025, _mut3026, _mut3027}) + " ";

			//Imprimir piezas en segunda subfila
			for (j=0; j<8; j++){
				// Each cell is three characters wide. A cell whose row plus column is odd is dark
				// and padded with '*', and the others with spaces. White pieces show their getTipo
				// letter in upper case, Black's in lower case, and an empty dark cell prints
				// "***". The first and third lines of each row use the matching pattern, starting
				// dark on odd rows.
				cadena += "|";
				//Segunda subfila: celda negra
				if (SchemataLibMethods.ROR_not_equals(SchemataLibMethods.AOR_remainder(SchemataLibMethods.AOR_plus(i, j,
						new boolean[]{_mut3028, _mut3029, _mut3030, _mut3031}), 2,
						new boolean[]{_mut3032, _mut3033, _mut3034, _mut3035}), 0,
						new boolean[]{_mut3036, _mut3037, _mut3038, _mut3039, _mut3040})) {
					cadena += "*";
					//Pintar las piezas y sus colores
					if (aapTablero[i][j] == null)
						cadena += "*";
					else
						if (aapTablero[i][j].getColor()=='b')
							cadena += aapTablero[i][j].getTipo().toUpperCase();
						else
							cadena += aapTablero[i][j].getTipo().toLowerCase();
					cadena += "*";
				}
				//Segunda subfila: celda blanca
				else {
					cadena += " ";
					//Pintar las piezas y sus colores
					if (aapTablero[i][j] == null)
						cadena += " ";
					else
						if (aapTablero[i][j].getColor()=='b')
							cadena += aapTablero[i][j].getTipo().toUpperCase();
						else
							cadena += aapTablero[i][j].getTipo().toLowerCase();
					cadena += " ";
				}
			}
			// Closes the row's middle line after the eighth cell.
			cadena += "|\n";

			//Tercera subfila
			//Dibujar celdas blancas y celdas negras
			if (SchemataLibMethods.ROR_not_equals(SchemataLibMethods.AOR_remainder(i, 2,
					new boolean[]{_mut3041, _mut3042, _mut3043, _mut3044}), 0,
					new boolean[]{_mut3045, _mut3046, _mut3047, _mut3048, _mut3049}))
				cadena += "\t  |***|   |***|   |***|   |***|   |\n";
			else
				cadena += "\t  |   |***|   |***|   |***|   |***|\n";

			//Dibujar fronteras entre las celdas
			if (SchemataLibMethods.ROR_not_equals(i, 7, new boolean[]{_mut3050, _mut3051, _mut3052, _mut3053, _mut3054}))
				cadena += "\t--+---+---+---+---+---+---+---+---+\n";
		}
		
		// The border between rows is skipped after row 7, so this line closes the grid exactly
		// once.
		cadena += "\t--+---+---+---+---+---+---+---+---+\n";
		
		return (cadena);
	}

}
