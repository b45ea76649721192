#!/usr/bin/perl
# Makes AAR res/ trees acceptable to Debian's aapt2 (2.19, Android 10) by expanding <macro>
# resources (added in aapt2 7.x / Android 12; material >= 1.8 uses them).
# usage: fix-aar-res.pl RESDIR...   (rewrites files in place)
#   <macro name="n">body</macro> in values*/ is dropped and every "@macro/n" in any XML file
#   under the given res dirs is replaced by its body (macros pointing at macros resolved too).
use strict;
use warnings;
use File::Find;

my @dirs = grep { -d $_ } @ARGV;
my @files;
find(sub { push @files, $File::Find::name if -f $_ && /\.xml$/ }, @dirs);

sub slurp { my ($f) = @_; open my $h, '<:raw', $f or die "$f: $!"; local $/; my $s = <$h>; close $h; return $s; }
sub spit  { my ($f, $s) = @_; open my $h, '>:raw', $f or die "$f: $!"; print $h $s; close $h; }

my %macro;
for my $f (@files) {
    next unless $f =~ m{/values[^/]*/[^/]+\.xml$};
    my $s = slurp($f);
    next unless $s =~ /<macro\b/;
    while ($s =~ m{<macro\s+name="([^"]+)"\s*>(.*?)</macro>}gs) { $macro{$1} = $2; }
}
exit 0 unless %macro;
for (1 .. 10) {
    my $changed = 0;
    for my $k (keys %macro) {
        $changed = 1 if $macro{$k} =~ s{\@macro/([A-Za-z0-9_.]+)}{exists $macro{$1} ? $macro{$1} : "\@macro/$1"}ge;
    }
    last unless $changed;
}
my $n = 0;
for my $f (@files) {
    my $s = slurp($f);
    my $o = $s;
    $s =~ s{\s*<macro\s+name="[^"]+"\s*>.*?</macro>}{}gs if $f =~ m{/values[^/]*/[^/]+\.xml$};
    $s =~ s{\@macro/([A-Za-z0-9_.]+)}{exists $macro{$1} ? $macro{$1} : die "unknown macro $1 in $f\n"}ge;
    if ($s ne $o) { spit($f, $s); $n++; }
}
print "fix-aar-res: ", scalar(keys %macro), " macros expanded in $n files\n";
