# The class path and target/res.apk, with the ids of R.java, for Maven.
set -e
t=target
mkdir -p $t/aar $t/gen $t/pub/values
for f in $t/dependency/*.aar; do
    d=$t/aar/${f##*/}
    unzip -qo $f -d $d
    unzip -qo $d/classes.jar -d $t/classes
    [ ! -d $d/res ] || s="$s -S $d/res" p="$p:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
done
find $t/aar -path '*/res/*.xml' | xargs sed -i -e 's/"@id\//"@+id\//g' \
    -e 's/<attr format="[^"]*" \(name="android:\)/<attr \1/g' -e 's/<id name=/<item type="id" name=/g'
awk -F'[ =;]+' 'BEGIN{print "<resources>"} / class /{c=$6} / int /{n=$5; if (c == "style") gsub("_", ".", n)
    if (c == "id") print "<item type=\"id\" name=\"" n "\"/>"
    printf "<public type=\"%s\" name=\"%s\" id=\"0x%x\"/>\n", c, n, $6} END{print "</resources>"}' \
    src/main/java/ca/renvaren/tomiapp/R.java > $t/pub/values/public.xml
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
    -S src/main/res -S $t/pub $s -F $t/res.apk -J $t/gen --extra-packages ${p#:}
rm $t/gen/ca/renvaren/tomiapp/R.java
javac -d $t/classes $(find $t/gen -name R.java)
javac -d $t/test-classes stubs/*/*/*/*.java
